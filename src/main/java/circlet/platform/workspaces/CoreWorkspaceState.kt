package circlet.platform.workspaces

import circlet.platform.api.oauth.TokenInfo

/**
 * What a workspace keeps in auth persistence; the token is what a non-interactive sign-in reuses.
 */
interface CoreWorkspaceState {
    /**
     * Ties every saved workspace state to the token it signed in with.
     */
    val token: TokenInfo
}
