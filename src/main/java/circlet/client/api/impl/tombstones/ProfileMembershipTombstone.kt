/*
 * Builds a placeholder ProfileMembershipRecord for an arena and id, carrying an empty list and one
 * null field.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ProfileMembershipRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/* Tombstone factory registered by registerArenaTombstones */
internal object ProfileMembershipTombstone: (String, String, CallContext)->ARecord {
    /**
     * Id leads and arenaId trails, with emptyList() and null between; context is ignored, so the
     * output is fixed per id and arena.
     */
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord = ProfileMembershipRecord(
        id,
        emptyList(),
        null,
        arenaId
    )
}
