/*
 * Turns each state of one socket into the stable connection's status and ends the connect cycle
 * that run is suspended in. A close resumes the cycle normally, so run opens a new socket. An auth
 * failure resumes it with AuthFailedException, which stops reconnecting.
 */
package circlet.platform.client

import circlet.platform.api.oauth.AuthFailedException
import kotlinx.coroutines.CancellableContinuation
import libraries.coroutines.extra.Lifetime
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ReconnectCycleHandler(
    private val cnt: CancellableContinuation<Unit>,
    private val connection: WebSocketStableConnection,
    private val connectionInlined: ConnectionHolder,
    private val lifetimeInlined: Lifetime
) : (Lifetime, ConnectionHolderState) -> Unit {
    override fun invoke(lifetime: Lifetime, state: ConnectionHolderState) {
        stableConnectionLog.debug("Connection state changed to ${state::class.simpleName}, id = ${connection.sessionId}")
        // Initial needs no action; the cycle keeps waiting for Open, AuthFailed or Closed.
        when (state) {
            is ConnectionHolderState.Initial -> {
            }
            is ConnectionHolderState.Open -> {
                connection.status.value = ConnectionStatus.Connected(state.socket)
            }
            is ConnectionHolderState.AuthFailed -> {
                val e = AuthFailedException(state.code, state.message)
                cnt.resumeWithException(e)
            }
            is ConnectionHolderState.Closed -> {
                val oldStatus = connection.status.value
                // Counts reconnect attempts: after Connecting(2), a close gives Connecting(3);
                // from any other status the count starts at 1.
                val status = ConnectionStatus.Connecting((if (oldStatus is ConnectionStatus.Connecting) oldStatus.attempt + 1 else 1))
                connection.status.value = status
                cnt.resume(Unit)
            }
        }
    }
}
