package circlet.platform.workspaces

import circlet.platform.api.oauth.AuthFailedException
import circlet.platform.api.oauth.OAuthTokenResponse
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.oauth.toTokenInfo
import libraries.priratia.KLoggers

private val log = KLoggers.logger(WorkspaceManagerHost::class)

open class WorkspaceManagerHost() {
    // Overridable hook; does nothing by default.
    open suspend fun authFailed() { }
    open suspend fun refreshToken(token: TokenInfo, wsConfig : WorkspaceConfiguration) : TokenInfo {
        // Without a refresh token no request is sent, and the failure carries an empty error code.
        val refreshToken = token.refreshToken ?: throw AuthFailedException("", "Refresh token is not set" )

        val resp : OAuthTokenResponse = wsConfig.refreshTokenFlow(refreshToken)

        return when (resp) {
            is OAuthTokenResponse.Success -> {
                val ret = resp.toTokenInfo()
                // keep the previous refresh token when the server does not issue a new one
                if (ret.refreshToken == null) ret.copy(refreshToken = token.refreshToken) else ret
            }
            is OAuthTokenResponse.Error -> {
                // An Error response is logged and thrown as AuthFailedException, so this method
                // returns only on success.
                log.warn("refresh token failed with: [${resp.code}] ${resp.description}")
                throw AuthFailedException(resp.code, resp.description)
            }
        }
    }
}
