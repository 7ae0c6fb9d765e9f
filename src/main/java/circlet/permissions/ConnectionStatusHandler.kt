/*
 * Refetches feature flags through the view model whenever the client reports a Connected status,
 * in a UI coroutine tied to the given lifetime.
 */
package circlet.permissions

import circlet.platform.client.ConnectionStatus
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.async.backoff
import runtime.ui

internal class ConnectionStatusHandler(private val vm: FeatureFlagsVm) : (Lifetime, ConnectionStatus) -> Unit {
    override fun invoke(lt: Lifetime, status: ConnectionStatus) {
        // update feature flags on reconnection
        if (status is ConnectionStatus.Connected) {
            // Any other status does nothing; each Connected event starts its own fetch.
            launch(lt, ui) {
                backoff {
                    vm.updateFeatureFlags()
                }
            }
        }
    }
}
