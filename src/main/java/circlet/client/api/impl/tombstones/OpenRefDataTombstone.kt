package circlet.client.api.impl.tombstones

import circlet.client.api.OpenRefData
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/**
 * Builds an OpenRefData placeholder from id and arenaId; data is set to an empty string, and no
 * archived flag is passed.
 */
internal object OpenRefDataTombstone :
    Function3<String, String, CallContext, ARecord> {
    override fun invoke(
        arenaId: String,
        id: String,
        context: CallContext
    ): ARecord {
        // context is never read, so the result depends only on id and arenaId. data is always an
        // empty string.
        return OpenRefData(
            `data` = "",
            id = id,
            arenaId = arenaId
        )
    }
}
