package runtime.net

/**
 * A message sent or received over a WebSocket: text, binary or already parsed JSON.
 */
sealed class WebSocketMessage
