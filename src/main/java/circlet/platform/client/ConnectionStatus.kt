/*
 * Connection states for a WebSocket client; only Connected carries the socket, kept internal to
 * this module.
 */
package circlet.platform.client

import runtime.net.WebSocket

sealed class ConnectionStatus {
    data class Connecting(val attempt: Int) : ConnectionStatus() {
        /**
         * Omits the attempt number, so every attempt prints the same text.
         */
        override fun toString(): String = "ConnectionStatus.Connecting"
    }
    data class Connected(internal val connection: WebSocket, val wasRestored: Boolean = false) : ConnectionStatus()
    data class AuthFailed(val status: String?, val message: String?) : ConnectionStatus()
}
