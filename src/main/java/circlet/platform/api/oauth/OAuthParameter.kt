/*
 * Holds the wire names of OAuth request parameters; the URL builders and requestToken key their
 * maps by parameterName, not by constant name.
 */
package circlet.platform.api.oauth

enum class OAuthParameter(val parameterName: String) {
    REQUEST_CREDENTIALS("request_credentials"),
    RESPONSE_TYPE("response_type"),
    CLIENT_ID("client_id"),
    REDIRECT_URI("redirect_uri"),
    SCOPE("scope"),
    STATE("state"),
    NONCE("nonce"),
    ACCESS_TYPE("access_type"),
    GRANT_TYPE("grant_type"),
    USERNAME("username"),
    PASSWORD("password"),
    CODE("code"),
    REFRESH_TOKEN("refresh_token")
}
