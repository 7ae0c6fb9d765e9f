/*
 * Ties a workspace configuration to one redirect URI, which building the code flow URL, matching
 * redirects and handling them all use.
 */
package circlet.platform.workspaces

import circlet.platform.api.oauth.OAuthTokenResponse

class CodeFlowConfig(val wsConfig: WorkspaceConfiguration, val redirectUri: String) {
    fun codeFlowURL(): String = wsConfig.codeFlowURL(redirectUri)
    fun canHandleRedirect(uri: String): Boolean = uri.startsWith(redirectUri)
    suspend fun handleCodeFlowRedirect(uri: String):  OAuthTokenResponse? = wsConfig.handleCodeFlowRedirect(uri, redirectUri)
}
