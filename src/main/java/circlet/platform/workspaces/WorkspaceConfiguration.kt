/*
 * Holds one server's OAuth client settings and forwards them to the OAuth helpers to build the
 * authorization URL, refresh tokens and exchange a redirect's code for a token.
 * handleCodeFlowRedirect picks the QR or the standard exchange from the redirect URI.
 */
package circlet.platform.workspaces

import circlet.platform.api.ClientSupportFlag
import circlet.platform.api.oauth.OAuthTokenResponse
import circlet.platform.api.oauth.OpenSet
import circlet.platform.api.oauth.codeFlowToken
import circlet.platform.api.oauth.qrCodeFlowToken
import runtime.net.Uri

class WorkspaceConfiguration(val server: String, val clientId: String, val clientSecret: String, val features: OpenSet<ClientSupportFlag> = OpenSet.None) {
    fun codeFlowURL(redirectUri: String) = circlet.platform.api.oauth.codeFlowURL(
        server,
        clientId,
        redirectUri,
        isOffline = true
    )

    suspend fun refreshTokenFlow(refreshToken: String): OAuthTokenResponse = circlet.platform.api.oauth.refreshTokenFlow(
        server,
        clientId,
        clientSecret,
        refreshToken
    )

    suspend fun handleCodeFlowRedirect(uri: String, redirectUri: String) : OAuthTokenResponse {
        // Parse failures come back as an Error response with code "500" rather than as an
        // exception.
        val query = Uri.extractQuery(uri) ?: return OAuthTokenResponse.Error(uri, "500", "Error parsing redirect uri: $uri")

        val code = Uri.parseQuery(query)["code"].firstOrNull() ?: return OAuthTokenResponse.Error(uri, "500", "Error parsing redirect uri, code is missing: $uri")
        // Any URI containing "qr-token", even in its query, takes the QR exchange, which does not
        // pass redirectUri.
        val qrFlow = uri.contains("qr-token")
        if (qrFlow) {
            return qrCodeFlowToken(server, clientId, clientSecret, code, isOffline = true)
        }
        return codeFlowToken(server, clientId, redirectUri, clientSecret, code)
    }
}
