package circlet.platform.api.oauth

import runtime.Base64
import runtime.json.JsonObject
import runtime.json.getInt
import runtime.json.getString
import runtime.json.jsonObject
import runtime.net.Http
import runtime.net.Uri
import runtime.net.XHResponse

/**
 * The OAuth 2.0 flows a client may use to obtain a token.
 */
enum class OAuthFlow {
    Code,
    Implicit,
    ResourceOwner,
    Client,
    RefreshToken,
    QrFlow
}

/**
 * Request `code` OAuth 2.0 flow authorization uri
 *
 * @param circletURL server URL, a trailing '/' is dropped
 * @param clientId resource application id
 * @param redirectURI redirect uri for the authorization response
 * @param state optional state value passed back with the response
 * @param scope optional scope for the request
 * @param isOffline adds `access_type=offline` to the request
 */
fun codeFlowURL(
    circletURL: String,
    clientId: String,
    redirectURI: String,
    state: String? = null,
    scope: OpenSet<Scope> = Scopes.all,
    isOffline: Boolean = false
): String {
    // The access_type entry is null unless isOffline is true, and state is null when not given.
    return Uri.buildUrl(
        "${circletURL.removeEndSlash()}/oauth/auth", mapOf(
            OAuthParameter.RESPONSE_TYPE.parameterName to OAuthResponseType.CODE.type,
            OAuthParameter.CLIENT_ID.parameterName to clientId,
            OAuthParameter.REDIRECT_URI.parameterName to redirectURI,
            OAuthParameter.SCOPE.parameterName to scope.printScope(),
            OAuthParameter.STATE.parameterName to state,
            OAuthParameter.ACCESS_TYPE.parameterName to if (isOffline) "offline" else null
        )
    )
}

/**
 * Request `token` OAuth 2.0 flow authorization uri
 *
 * @param circletURL server URL, a trailing '/' is dropped
 * @param clientId resource application id
 * @param redirectURI redirect uri for the authorization response
 * @param state optional state value passed back with the response
 * @param scope optional scope for the request
 */
fun implicitFlowURL(
    circletURL: String,
    clientId: String,
    redirectURI: String?,
    state: String? = null,
    scope: OpenSet<Scope> = Scopes.all
): String {
    // Unlike the code flow, redirectURI may be null here, so its entry can be null.
    return Uri.buildUrl(
        "${circletURL.removeEndSlash()}/oauth/auth", mapOf(
            OAuthParameter.RESPONSE_TYPE.parameterName to OAuthResponseType.TOKEN.type,
            OAuthParameter.CLIENT_ID.parameterName to clientId,
            OAuthParameter.REDIRECT_URI.parameterName to redirectURI,
            OAuthParameter.SCOPE.parameterName to scope.printScope(),
            OAuthParameter.STATE.parameterName to state
        )
    )
}

/**
 * Authorization code OAuth 2.0 flow token request
 *
 * @param circletURL server URL, a trailing '/' is dropped
 * @param clientId resource application id
 * @param redirectURI the value as used in the authorization flow
 * @param clientSecret resource application secret
 * @param code the value for `code` parameter after the authorization redirection
 * @param headers optional custom headers for the request
 */
suspend fun codeFlowToken(
    circletURL: String,
    clientId: String,
    redirectURI: String,
    clientSecret: String,
    code: String,
    headers: Map<String, String> = emptyMap()
): OAuthTokenResponse {
    // No scope is sent here; redirectURI must equal the value used when the code was issued.
    return requestToken(
        circletURL, clientId, clientSecret, mapOf(
            OAuthParameter.GRANT_TYPE to OAuthGrantType.AUTHORIZATION_CODE.type,
            OAuthParameter.CODE to code,
            OAuthParameter.REDIRECT_URI to redirectURI
        ), headers
    )
}

/**
 * Client OAuth 2.0 flow token request
 *
 * @param circletURL server URL, a trailing '/' is dropped
 * @param clientId resource application id
 * @param clientSecret resource application secret
 * @param scope optional scope for the request
 * @param headers optional custom headers for the request
 */
suspend fun clientFlow(
    circletURL: String,
    clientId: String,
    clientSecret: String,
    scope: OpenSet<Scope> = Scopes.all,
    headers: Map<String, String> = emptyMap()
): OAuthTokenResponse {
    // Scope is always sent and defaults to every scope.
    return requestToken(
        circletURL, clientId, clientSecret, mapOf(
            OAuthParameter.GRANT_TYPE to OAuthGrantType.CLIENT_CREDENTIALS.type,
            OAuthParameter.SCOPE to scope.printScope()
        ), headers
    )
}

/**
 * Resource Owner Password Credentials OAuth 2.0 flow token request
 *
 * @param circletURL server URL, a trailing '/' is dropped
 * @param clientId resource application id
 * @param clientSecret resource application secret
 * @param username username
 * @param password password
 * @param scope optional scope for the request
 * @param isOffline adds `access_type=offline` to the request
 * @param headers optional custom headers for the request
 */
suspend fun resourceOwnerFlow(
    circletURL: String,
    clientId: String,
    clientSecret: String,
    username: String,
    password: String,
    scope: OpenSet<Scope> = Scopes.all,
    isOffline: Boolean = false,
    headers: Map<String, String> = emptyMap()
): OAuthTokenResponse {
    return requestToken(
        circletURL,
        clientId,
        clientSecret, mapOf(
            OAuthParameter.GRANT_TYPE to OAuthGrantType.PASSWORD.type,
            OAuthParameter.SCOPE to scope.printScope(),
            OAuthParameter.USERNAME to username,
            OAuthParameter.PASSWORD to password,
            OAuthParameter.ACCESS_TYPE to if (isOffline) "offline" else null
        ), headers
    )
}

/**
 * Refresh Token OAuth 2.0 flow token request
 *
 * @param circletURL server URL, a trailing '/' is dropped
 * @param clientId resource application id
 * @param clientSecret resource application secret
 * @param refreshToken refresh token
 * @param scope optional scope for the request, omitted when null
 * @param headers optional custom headers for the request
 */
suspend fun refreshTokenFlow(
    circletURL: String,
    clientId: String,
    clientSecret: String,
    refreshToken: String,
    scope: OpenSet<Scope>? = null,
    headers: Map<String, String> = emptyMap()
): OAuthTokenResponse {
    // A null scope leaves a null entry, which requestToken drops, so no scope parameter is sent.
    return requestToken(
        circletURL,
        clientId,
        clientSecret, mapOf(
            OAuthParameter.GRANT_TYPE to OAuthGrantType.REFRESH_TOKEN.type,
            OAuthParameter.SCOPE to scope?.printScope(),
            OAuthParameter.REFRESH_TOKEN to refreshToken
        ), headers = headers
    )
}

/**
 * QR Code OAuth 2.0 flow token request
 *
 * @param circletURL server URL, a trailing '/' is dropped
 * @param clientId resource application id
 * @param clientSecret resource application secret
 * @param code QR code data unique string
 * @param isOffline adds `access_type=offline` to the request
 * @param scope optional scope for the request, omitted when null
 * @param headers optional custom headers for the request
 */
suspend fun qrCodeFlowToken(
    circletURL: String,
    clientId: String,
    clientSecret: String,
    code: String,
    isOffline: Boolean,
    scope: OpenSet<Scope>? = null,
    headers: Map<String, String> = emptyMap()
): OAuthTokenResponse {
    // The scope and access_type entries may be null and are then dropped before posting.
    return requestToken(
        circletURL,
        clientId,
        clientSecret, mapOf(
            OAuthParameter.GRANT_TYPE to OAuthGrantType.QR_CODE.type,
            OAuthParameter.CODE to code,
            OAuthParameter.SCOPE to scope?.printScope(),
            OAuthParameter.ACCESS_TYPE to if (isOffline) "offline" else null
        ), headers = headers
    )
}

/**
 * OAuth 2.0 flow token request
 *
 * Client credentials are sent with Basic authorization, null parameters are dropped.
 *
 * @param circletURL server URL, a trailing '/' is dropped
 * @param clientId application id
 * @param clientSecret application secret
 * @param parameters nested request parameters
 * @param headers additional requests headers
 */
private suspend fun requestToken(
    circletURL: String,
    clientId: String,
    clientSecret: String,
    parameters: Map<OAuthParameter, String?>,
    headers: Map<String, String> = emptyMap()
): OAuthTokenResponse {
    // The same URL is passed to tokenResponse so errors name the endpoint. Null parameters are
    // filtered before keys become wire names. Caller headers are added after Authorization, so a
    // caller "Authorization" key replaces the Basic one built from "clientId:clientSecret".
    val accessTokenURL = "${circletURL.removeEndSlash()}/oauth/token"

    // OAuth 2.0 request
    val r = Http.doFormPost(url = accessTokenURL,
        formParameters = parameters
            .filter { (_, v) -> v != null }
            .mapKeys { (k, _) -> k.parameterName }
            .mapValues { (_, v) -> v!! },
        headers = mapOf("Authorization" to "Basic ${Base64.encode("$clientId:$clientSecret")}") + headers)

    // The Http call does not throw on a non-200 status. Any status and body are turned into
    // Success or Error here.
    return r.tokenResponse(accessTokenURL)
}

/**
 * Always returns a response: non-JSON bodies, non-200 statuses and missing required fields all
 * become Error.
 */
fun XHResponse.tokenResponse(tokenUrl: String): OAuthTokenResponse {
    // A body that fails to parse becomes null and falls to the final unknown-error result with the
    // raw status and text.
    return try {
        jsonObject(text)
    } catch (e: Exception) {
        null
    }?.let { resultJson ->
        if (statusCode == 200.toShort()) {
            // Reached only for status 200. Any other status, including other 2xx codes, takes the
            // error branch.
            val expiresIn = resultJson.getInt("expires_in")
            // A missing scope becomes an empty string rather than null.
            val scope = resultJson.getString("scope") ?: ""
            val access = resultJson.getString("access_token")
            // The refresh token is optional and stays null when the server omits it.
            val refresh = resultJson.getString("refresh_token")
            when {
                // expires_in is checked first, so when both fields are missing only its error is
                // reported.
                expiresIn == null -> {
                    OAuthTokenResponse.Error(tokenUrl, "bad-response", "Bad OAuth 2.0 token response, expires_in is required")
                }
                access == null -> {
                    OAuthTokenResponse.Error(tokenUrl, "bad-response", "Bad OAuth 2.0 token response, access_token is required")
                }
                else -> OAuthTokenResponse.Success(expiresIn, scope, access, refresh)
            }
        } else {
            val error = resultJson.getString("error") ?: "unknown-error"
            // Without error_description, the status line and raw body are used, for example "400:
            // Bad Request {...}".
            val description = resultJson.getString("error_description") ?: "$statusCode: $statusText $text"
            OAuthTokenResponse.Error(tokenUrl, error, description, statusCode)
        }
    } ?: OAuthTokenResponse.Error(tokenUrl, "unknown-error", "$statusCode: $statusText $text", statusCode)
}

private fun String.removeEndSlash() = this.removeSuffix("/")
