package circlet.platform.workspaces

import circlet.platform.api.oauth.TokenInfo
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime

/**
 * A signed-in workspace: the client it talks through and the state that is saved for a later
 * non-interactive sign-in.
 */
interface CoreWorkspace<out WSS : CoreWorkspaceState> {
    val client: KCircletClient

    /**
     * WSS is out, so a subtype state can be returned where the base type is expected.
     */
    fun currentState(token: TokenInfo): WSS

    suspend fun awaitFirstLoad(lifetime: Lifetime)
}
