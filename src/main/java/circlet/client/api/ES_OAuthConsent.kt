/*
 * Holds a required client application with its approved scopes and refresh tokens, either list
 * possibly empty; clientService stays nullable alongside it.
 */
package circlet.client.api

import circlet.client.api.apps.ES_App
import circlet.client.api.apps.ES_Service

data class ES_OAuthConsent(
    @Deprecated("To be removed in scope of [SPACE-11678]", replaceWith = ReplaceWith("clientApplication"))
    val clientService: ES_Service?,
    val clientApplication: ES_App,
    val approvedScopes: List<ES_ApprovedScope>,
    val refreshTokens: List<ES_RefreshToken>
    )
