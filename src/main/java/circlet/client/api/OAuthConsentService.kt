/*
 * Declares the suspend HTTP API for a profile's OAuth consents: listing them by owner, and
 * deleting one approved scope or refresh token by its id under that owner's path.
 */
package circlet.client.api

import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest

@HttpApi(resource = "team-directory/profiles/oauth-consents", displayPlural = "OAuth Consents")
interface OAuthConsentService {
    @DefaultParameterValues(params = [])
    @Rest.Query("{owner}")
    @HttpApiDoc("Get all OAuth consents for a given profile id.")
    suspend fun consents(owner: ProfileIdentifier): List<ES_OAuthConsent>

    /**
     * Both deletions reach the item through the owner segment, then a fixed collection name, then
     * the id.
     */
    @DefaultParameterValues(params = [])
    @Rest.Delete("{owner}/approved-scopes/{id}")
    @HttpApiDoc("Remove a previously approved scope.")
    suspend fun removeApprovedScope(owner: ProfileIdentifier, id: String)

    @DefaultParameterValues(params = [])
    @Rest.Delete("{owner}/refresh-tokens/{id}")
    @HttpApiDoc("Remove a refresh token. This will require the client to re-authenticate.")
    suspend fun removeRefreshToken(owner: ProfileIdentifier, id: String)
}
