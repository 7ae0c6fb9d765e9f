package circlet.client.api.impl.tombstones

import circlet.client.api.PlainParameterRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/**
 * Builds a placeholder plain parameter record; bundleId, key and value get empty strings, and
 * temporaryId is null.
 */
internal object PlainParameterTombstone :
    Function3<String, String, CallContext, ARecord> {
    /**
     * Named arguments tie each value to its field regardless of constructor order. context is
     * unused, so only id and arenaId vary between calls.
     */
    override fun invoke(
        arenaId: String,
        id: String,
        context: CallContext
    ): ARecord {
        // Only id and arenaId carry data; archived marks it as a placeholder.
        return PlainParameterRecord(
            id = id,
            temporaryId = null,
            archived = true,
            bundleId = "",
            key = "",
            value = "",
            arenaId = arenaId
        )
    }
}
