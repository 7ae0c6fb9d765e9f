package runtime.net

interface WebSocketListener {
    /**
     * ws names the socket, so one listener can serve several sockets.
     */
    fun onMessage(ws: WebSocket, message: WebSocketMessage)

    /**
     * reason is the HTTP status code of the failed response.
     */
    fun onFailure(ws: WebSocket, reason: Int)

    fun onConnectionOpen(ws: WebSocket)

    fun onConnectionClosed(ws: WebSocket)
}
