/*
 * Wraps a plain text string as a WebSocket message.
 */
package runtime.net

class WebSocketTextMessage(val message: String) : WebSocketMessage()
