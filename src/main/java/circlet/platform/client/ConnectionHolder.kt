/*
 * Wraps one web socket, which is created at construction with this object as its listener.
 * Incoming text or JSON messages are parsed into Packets and pushed onto the received channel.
 * Progress is published through state: Initial, then Open, and finally Closed or AuthFailed.
 * Socket callbacks that arrive after lifetime has terminated close the socket instead of acting,
 * and closeConnection is handed to lifetime for when it ends.
 */
package circlet.platform.client

import circlet.platform.api.CallContextImpl
import circlet.platform.api.Packet
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.impl.parse_Packet
import kotlinx.coroutines.channels.Channel
import libraries.coroutines.extra.Lifetime
import runtime.json.jsonElement
import runtime.json.JsonElement
import runtime.net.WebSocket
import runtime.net.WebSocketFactory
import runtime.net.WebSocketJsonMessage
import runtime.net.WebSocketListener
import runtime.net.WebSocketMessage
import runtime.net.WebSocketState
import runtime.net.WebSocketTextMessage
import runtime.reactive.mutableProperty
import runtime.reactive.MutableProperty
import libraries.priratia.logger

/**
 * File-level logger shared by ConnectionHolder.
 */
private val log = logger<ConnectionHolder>()

class ConnectionHolder(val lifetime: Lifetime,
                       val registry: ExtendableSerializationRegistry,
                       val received: Channel<Packet>,
                       socketsFactory: WebSocketFactory,
                       private val url: String,
                       headers : List<Pair<String, String>> = emptyList()) : WebSocketListener {
    val state: MutableProperty<ConnectionHolderState>
    private val connection: WebSocket

    init {
        if (log.isDebugEnabled) log.debug("new ConnectionHolder")
        state = mutableProperty(ConnectionHolderState.Initial)
        // state is assigned before the socket is created, so a callback that sets state.value
        // never finds it uninitialized.
        connection = socketsFactory.createWebSocket(url, this, headers)
        lifetime.addOrCallImmediately { closeConnection() }
    }

    override fun onMessage(ws: WebSocket, message: WebSocketMessage) = closeIfTerminated(ws) {
        val packetJson = when(message) {
            is WebSocketTextMessage -> jsonElement(message.message)
            is WebSocketJsonMessage -> message.json
            else -> error("Message of type \"${message::class}\" is not expected")
        }
        onMessageReceived(packetJson)
    }

    private fun onMessageReceived(packetJson: JsonElement) {
        val packet = packetJson.parse_Packet(CallContextImpl(registry, null))
        // Only a failure on packet id 0 is treated as connection-level. If it carries an
        // authenticationError, the socket is closed with AuthFailed and an empty code, and the
        // packet is not forwarded.
        if (packet.failure != null && packet.id == 0) {
            val maybeAuthError = packet.failure!!.authenticationError
            if (maybeAuthError != null) {
                if (log.isDebugEnabled) log.debug("onMessageReceived that contains auth failed " + packet.failure?.authenticationError)
                return close(ConnectionHolderState.AuthFailed("", maybeAuthError))
            }
        }

        // trySend never suspends the socket callback. Its result is ignored, so a packet the
        // channel cannot accept is dropped.
        received.trySend(packet)
    }

    override fun onFailure(ws: WebSocket, reason: Int) = closeIfTerminated(ws) {
        if (log.isDebugEnabled) log.debug("onFailure $reason")
        // For example, reason 401 yields AuthFailed with code "401". Any reason other than 401 or
        // 404 yields plain Closed.
        when (reason) {
            401 -> close(ConnectionHolderState.AuthFailed("401", "Web socket is closed due to authentication failure."))
            404 -> close(ConnectionHolderState.AuthFailed("404", "$url is not found"))
            else -> close(ConnectionHolderState.Closed)
        }
    }

    override fun onConnectionOpen(ws: WebSocket) {
        if (log.isDebugEnabled) log.debug("on open")
        closeIfTerminated(ws) {
            state.value = ConnectionHolderState.Open(ws)
        }
    }

    // This callback is not wrapped in closeIfTerminated, so Closed is recorded even after lifetime
    // has terminated.
    override fun onConnectionClosed(ws: WebSocket) {
        if (log.isDebugEnabled) log.debug("on closed")
        state.value = ConnectionHolderState.Closed
    }

    private inline fun closeIfTerminated(ws: WebSocket, action: () -> Unit) {
        if (!lifetime.isTerminated) {
            action()
        } else {
            ws.close()
        }
    }

    private fun close(_state: ConnectionHolderState) {
        if (log.isDebugEnabled) log.debug("close reason ${_state::class.simpleName}")
        state.value = _state
        closeConnection()
    }

    private fun closeConnection() {
        if (log.isTraceEnabled) log.trace("do close")
        // Skips the call when the socket is already CLOSED, so close() and the lifetime end do not
        // close it twice.
        if (connection.connectState.name != WebSocketState.CLOSED.name) {
            connection.close()
        }
    }
}
