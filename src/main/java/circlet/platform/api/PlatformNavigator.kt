/*
 * Builds routing locations for sign-in and the OAuth flow. `auth` assembles the OAuth landing
 * location with a token response type, client id, state, redirect target and the printed
 * `Scopes.all` scope.
 */
package circlet.platform.api

import circlet.platform.api.oauth.printScope
import circlet.platform.api.oauth.Scopes
import libraries.collections.stringMapOf
import runtime.routing.Location

object PlatformNavigator {

    const val OAUTH_LANDING = "oauth/auth"

    const val TWO_FA = "oauth/2fa"

    const val STATIC_FRAME_LANDING = "iframe-auth.html"

    const val SIGN_IN = "sign-in"

    /**
     * Each lazy location is built on first access and then reused.
     */
    val root by lazy { Location("") }

    val signIn by lazy { Location(SIGN_IN) }

    /**
     * `redirectURI` defaults to `baseHref` joined with the iframe landing href; a null `baseHref`
     * yields just that href.
     */
    fun auth(
        baseHref: String? = null,
        requireCredentials: Boolean,
        redirectURI: String = (baseHref?.let { it } ?: "") + Location(STATIC_FRAME_LANDING).href,
        clientId: String,
        state: String? = null
    ): Location {
        return Location(
            OAUTH_LANDING, stringMapOf(
                "response_type" to "token",
                "client_id" to clientId,
                "state" to state,
                "redirect_uri" to redirectURI,
                "request_credentials" to when (requireCredentials) {
                    // Any value other than true maps to "default".
                    true -> "required"
                    else -> "default"
                },
                "scope" to Scopes.all.printScope()
            )
        )
    }
}
