/*
 * Wraps an already parsed JSON element as a WebSocket message.
 */
package runtime.net

import runtime.json.JsonElement

class WebSocketJsonMessage(val json: JsonElement) : WebSocketMessage()
