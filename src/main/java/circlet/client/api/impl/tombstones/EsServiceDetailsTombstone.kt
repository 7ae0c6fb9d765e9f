/*
 * Builds an archived ES_ServiceDetails placeholder from arenaId and id, and the context argument
 * is not used.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.apps.ES_ServiceDetails
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object EsServiceDetailsTombstone :
    Function3<String, String, CallContext, ARecord> {
    override fun invoke(
        arenaId: String,
        id: String,
        context: CallContext
    ): ARecord {
        // endpointURI and both has-flags are null rather than false, leaving them unset.
        return ES_ServiceDetails(
            id = id,
            archived = true,
            endpointURI = null,
            hasVerificationToken = null,
            hasSigningKey = null,
            arenaId = arenaId
        )
    }
}
