/*
 * Builds a placeholder ProfileMembershipHistoryRecord for an arena and id, with an empty list in
 * place of history entries.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ProfileMembershipHistoryRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/* Tombstone factory registered by registerArenaTombstones */
internal object ProfileMembershipHistoryTombstone: (String, String, CallContext)->ARecord {
    /**
     * Only id and arenaId come from the caller; the context parameter satisfies the function type
     * but is never read.
     */
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord = ProfileMembershipHistoryRecord(
        id,
        emptyList(),
        arenaId
    )
}
