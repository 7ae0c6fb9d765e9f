package circlet.client.api.impl.tombstones

import circlet.client.api.apps.ES_Service
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.oauth.OAuthServiceType

/**
 * Builds a placeholder ES_Service for the given id and arena, with empty string identifiers and
 * null optional fields.
 */
internal object EsServiceTombstone :
    Function3<String, String, CallContext, ARecord> {
    /**
     * Named arguments match fields by name rather than by position. owner and
     * lastClientCredentialsAccess are null, archived is true, and redirectURIs is an empty string.
     */
    override fun invoke(
        arenaId: String,
        id: String,
        context: CallContext
    ): ARecord {
        // type takes the first declared OAuthServiceType constant only to fill the non-null
        // field; if the enum had no constants, first() would throw NoSuchElementException.
        return ES_Service(
            id = id,
            owner = null,
            type = OAuthServiceType.values().first(),
            clientId = "",
            name = "",
            redirectURIs = "",
            archived = true,
            lastClientCredentialsAccess = null,
            arenaId = arenaId
        )
    }
}
