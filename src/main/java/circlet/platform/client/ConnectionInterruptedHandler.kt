/*
 * Reports a connection interruption through the status property. True sets Connecting(0); false
 * reports Connected again unless authentication has failed.
 */
package circlet.platform.client

import kotlinx.coroutines.delay
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.Ui

internal class ConnectionInterruptedHandler(private val connection: WebSocketStableConnection) : (Lifetime, Boolean) -> Unit {
    override fun invoke(runConnectionLifetime: Lifetime, interrupted: Boolean) {
        if (stableConnectionLog.isInfoEnabled) stableConnectionLog.info("interrupted = $interrupted")
        if (interrupted) {
            connection.status.value = ConnectionStatus.Connecting(attempt = 0)
        } else {
            val status = connection.status.value
            if (status !is ConnectionStatus.AuthFailed) {
                runConnectionLifetime.launch(Ui) {
                    // Polls every 250 ms until the status is Connecting or the lifetime ends. It
                    // then reports the socket held in connectionState as Connected, with
                    // wasRestored set.
                    while (runConnectionLifetime.isAlive && connection.status.value !is ConnectionStatus.Connecting) {
                        delay(250)
                    }
                    connection.status.value = ConnectionStatus.Connected((connection.connectionState.value as ConnectionHolderState.Open).socket, wasRestored = true)
                }
            }
        }
    }
}
