package circlet.workspaces

import circlet.client.api.impl.me
import circlet.platform.client.resolve
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import runtime.async.backoff

/**
 * Launched in the caller's scope, so cancelling that scope stops further backoff attempts.
 */
internal fun CoroutineScope.updateMyProfile(ws: Workspace, onUpdated: (WorkspaceState) -> Unit) {
    launch {
        backoff {
            updateMyProfileInner(ws, onUpdated)
        }
    }
}

/**
 * Reads the member's info from the server, puts the profile into the workspace and hands on the
 * state to save.
 */
private suspend fun updateMyProfileInner(ws: Workspace, onUpdated: (WorkspaceState) -> Unit) {
    val info = ws.client.api.me().info()
    ws.me.value = info.profile.resolve()
    onUpdated(info.toWorkspaceState(ws.client.token))
}
