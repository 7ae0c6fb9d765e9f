/*
 * Builds a placeholder ProfileHolidaysRecord for an arena and id, with an empty list where holiday
 * entries would be.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ProfileHolidaysRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/* Tombstone factory registered by registerArenaTombstones */
internal object ProfileHolidaysTombstone: (String, String, CallContext)->ARecord {
    /**
     * Id and arenaId are placed first and last around the empty list; the context argument is
     * ignored here.
     */
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord = ProfileHolidaysRecord(
        id,
        emptyList(),
        arenaId
    )
}
