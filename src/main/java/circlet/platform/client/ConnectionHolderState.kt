/*
 * Possible states of a ConnectionHolder; Open carries the live socket, and AuthFailed carries a
 * code and message.
 */
package circlet.platform.client

import runtime.net.WebSocket

sealed class ConnectionHolderState {
    object Initial : ConnectionHolderState()
    class Open(val socket: WebSocket) : ConnectionHolderState()
    class AuthFailed(val code: String, val message: String) : ConnectionHolderState()
    object Closed : ConnectionHolderState()
}
