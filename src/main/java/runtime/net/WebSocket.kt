package runtime.net

/**
 * A client web socket; incoming traffic is reported to the WebSocketListener it was created with.
 */
interface WebSocket {
    /**
     * Only OPEN and CLOSED exist, so there is no separate connecting state.
     */
    val connectState: WebSocketState

    fun send(message: WebSocketMessage)

    /**
     * Closes the socket gracefully.
     */
    fun close()

    /**
     * Drops the socket at once, without the closing handshake.
     */
    fun cancel()
}
