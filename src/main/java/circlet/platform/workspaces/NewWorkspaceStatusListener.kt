/*
 * Watches connection status changes and, only on AuthFailed, notifies the manager's host from a
 * coroutine on the UI dispatcher.
 */
package circlet.platform.workspaces

import circlet.platform.client.ConnectionStatus
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.ui

internal class NewWorkspaceStatusListener(private val manager: AbstractWorkspaceManager<*, *>) : (ConnectionStatus) -> Unit {
    override fun invoke(status: ConnectionStatus) {
        if (status is ConnectionStatus.AuthFailed) {
            // Runs under Lifetime.Eternal, not a workspace lifetime, so the notification does not
            // depend on any one workspace staying alive.
            launch(Lifetime.Eternal, ui) {
                log.debug("sign out due to auth failed received")
                manager.host.authFailed()
            }
        }
    }
}
