/*
 * Holds raw bytes that JvmWebSocket sends and receives as binary frames.
 */
package runtime.net

class WebSocketBinaryMessage(val message: ByteArray) : WebSocketMessage()
