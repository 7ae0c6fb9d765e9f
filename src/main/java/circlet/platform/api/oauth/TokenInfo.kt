package circlet.platform.api.oauth

import circlet.platform.api.KDateTime
import circlet.platform.api.addSeconds
import circlet.platform.api.isBefore
import circlet.platform.api.now
import runtime.json.getString
import runtime.json.jsonObject

/**
 * A null expires means the token has no known expiry.
 */
data class TokenInfo(
    val accessToken: String,
    val expires: KDateTime?,
    val refreshToken: String? = null,
    val logoutUrl: String = ""
) {
    /**
     * True when the token is expired at gapSeconds from now, so a positive gap reports a token
     * that is about to expire. A token without expiry never expires.
     */
    fun expired(gapSeconds: Int): Boolean {
        val expiresAt = expires ?: return false
        // With gapSeconds 60 and expiry at T, the token counts as expired from T minus 60 seconds
        // on, that moment included.
        return !now.addSeconds(gapSeconds).isBefore(expiresAt)
    }
}

fun OAuthTokenResponse.Success.toTokenInfo(): TokenInfo = TokenInfo(accessToken, tokenExpirationDate, refreshToken)

/**
 * Reads the claims of a JWT access token: its second dot-separated part, base64url encoded JSON.
 */
fun payload(token: TokenInfo): JWTPayload {
    // A token without a dot has no second part and gets this error.
    val encoded = token.accessToken.split('.').getOrNull(1)
        ?: throw IllegalArgumentException("Access token is not a JWT")
    // JWT parts use the URL alphabet (- and _), and the JDK URL decoder also accepts them without
    // padding.
    val claims = jsonObject(String(java.util.Base64.getUrlDecoder().decode(encoded), Charsets.UTF_8))
    return JWTPayload(claims.getString("sub") ?: throw IllegalArgumentException("JWT payload has no subject claim"))
}
