package circlet.workspaces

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
