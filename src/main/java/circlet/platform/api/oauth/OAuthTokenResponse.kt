/*
 * Models the result of a token request as either a Success carrying tokens and lifetime or an
 * Error carrying the failing URL and codes.
 */
package circlet.platform.api.oauth

sealed class OAuthTokenResponse {

    class Success(
        val expiresIn: Int,
        val scope: String,
        val accessToken: String,
        val refreshToken: String?
    ) : OAuthTokenResponse()

    class Error(
        val url: String,
        val code: String,
        val description: String,
        val statusCode: Short? = null
    ) : OAuthTokenResponse()
}
