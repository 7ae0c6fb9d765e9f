package circlet.client.api.impl.tombstones

import circlet.client.api.PlainParameterRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function3

/**
 * Builds a placeholder plain parameter record; key, type and name get empty strings, and ownerId
 * is null.
 */
internal object ArenaTombstoneFactory14 :
    Function3<String, String, CallContext, ARecord> {
    override fun invoke(
        arenaId: String,
        id: String,
        context: CallContext
    ): ARecord {
        // Only id and arenaId carry data; tombstone marks it as a placeholder.
        return PlainParameterRecord(
            id = id,
            ownerId = null,
            tombstone = true,
            key = "",
            type = "",
            name = "",
            arenaId = arenaId
        )
    }
}
