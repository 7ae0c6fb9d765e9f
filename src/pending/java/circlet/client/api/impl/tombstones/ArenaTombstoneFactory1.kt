package circlet.client.api.impl.tombstones

import circlet.client.api.apps.ES_ServiceDetails
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function3

/**
 * Builds a placeholder ES_ServiceDetails for an id in the given arena; only id and arenaId carry
 * data, and every optional field is left null.
 */
internal object ArenaTombstoneFactory1 :
    Function3<String, String, CallContext, ARecord> {
    override fun invoke(
        arenaId: String,
        id: String,
        context: CallContext
    ): ARecord {
        // The context argument is not read here.
        return ES_ServiceDetails(
            id = id,
            tombstone = true,
            serverUrl = null,
            connectionId = null,
            rootUrl = null,
            arenaId = arenaId
        )
    }
}
