package circlet.client.api.impl.tombstones

import circlet.client.api.TD_Team
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function3

/**
 * Builds a placeholder team record; name and description are empty strings, and every date, owner
 * and link field is null.
 */
internal object ArenaTombstoneFactory18 :
    Function3<String, String, CallContext, ARecord> {
    override fun invoke(
        arenaId: String,
        id: String,
        context: CallContext
    ): ARecord {
        // Only id, arenaId and the tombstone flag carry meaning.
        return TD_Team(
            id = id,
            name = "",
            description = "",
            updated = null,
            leader = null,
            orgId = null,
            tombstone = true,
            created = null,
            ownerId = null,
            lastSeenUpdateFrom = null,
            standUp = null,
            arenaId = arenaId
        )
    }
}
