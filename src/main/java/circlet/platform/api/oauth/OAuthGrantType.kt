/*
 * Pairs each grant_type string sent to the token endpoint with its OAuthFlow.
 */
package circlet.platform.api.oauth

enum class OAuthGrantType(val type: String, val flow: OAuthFlow) {
    CLIENT_CREDENTIALS("client_credentials", OAuthFlow.Client),
    PASSWORD("password", OAuthFlow.ResourceOwner),
    AUTHORIZATION_CODE("authorization_code", OAuthFlow.Code),
    REFRESH_TOKEN("refresh_token", OAuthFlow.RefreshToken),
    QR_CODE("qr_code", OAuthFlow.QrFlow);

    companion object {
        /**
         * Exact, case-sensitive match on type; null when none matches.
         */
        fun resolve(type: String) = values().find { it.type == type }
    }
}
