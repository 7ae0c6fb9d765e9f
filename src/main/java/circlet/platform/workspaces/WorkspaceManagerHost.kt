package circlet.platform.workspaces

import circlet.platform.api.oauth.AuthFailedException
import circlet.platform.api.oauth.OAuthTokenResponse
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.oauth.toTokenInfo
import runtime.uiDispatch

/**
 * Runs a callback later on the host's UI thread.
 */
fun interface HostUi {
    fun invokeLater(fn: () -> Unit)
}

open class WorkspaceManagerHost() {
    // The library's UI thread unless the host hands in its own.
    open val ui: HostUi = HostUi { fn -> uiDispatch.dispatch(0, fn) }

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
