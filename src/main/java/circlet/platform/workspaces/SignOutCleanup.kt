/*
 * Signs out the current workspace. It can end the workspace's auth sessions in a UI coroutine and
 * clear client storage, then waits briefly before clearing the workspace, moving workspace
 * lifetimes on and clearing auth persistence.
 */
package circlet.platform.workspaces

import libraries.coroutines.extra.delay
import libraries.coroutines.extra.launch
import runtime.ui

internal suspend fun <WS : CoreWorkspace<WSS>, WSS : CoreWorkspaceState> AbstractWorkspaceManager<WS, WSS>.signOutCleanup(
    terminateSessions: Boolean,
    terminateStorage: Boolean
) {
    // Captured before workspace.value is set to null below, so the launched session termination
    // still gets the old workspace.
    val ws = workspace.value

    if (terminateSessions) {
        launch(lifetime, ui) {
            log.debug("stop authenticationSessions")
            if (ws != null) {
                doTerminateAuthSessions(ws)
            }
        }
    }

    if (terminateStorage) {
        clientPersistenceSubstorage?.clear()
    }

    log.debug("cleanup...")
    delay(300)
    workspace.value = null
    workspaceLifetimes.next()
    authPersistence.clear()
}
