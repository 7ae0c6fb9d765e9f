/*
 * Contract for a manager holding at most one workspace in a reactive property, with suspend
 * sign-in paths and a sign-out that can also end sessions and storage.
 */
package circlet.platform.workspaces

import circlet.platform.api.oauth.TokenInfo
import runtime.persistence.Persistence
import runtime.reactive.Property

interface CoreWorkspaceManager<WS : CoreWorkspace<WSS>, out WSS : CoreWorkspaceState> {
    val authPersistence: Persistence
    val workspace: Property<WS?>
    val currentWorkspace: WS
        get() = workspace.value ?: error("workspace is not created")

    suspend fun signInWithToken(tokenInfo: TokenInfo)
    suspend fun signInNonInteractive(): Boolean
    fun signOut(terminateSessions: Boolean, terminateStorage: Boolean = false)
}
