/*
 * Builds a placeholder ProfileManagersRecord for an arena and id whose manager list is empty.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ProfileManagersRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/* Tombstone factory registered by registerArenaTombstones */
internal object ProfileManagersTombstone: (String, String, CallContext)->ARecord {
    /**
     * The empty list sits between id and arenaId; nothing is read from context, so the result is
     * fixed per id and arena.
     */
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord = ProfileManagersRecord(
        id,
        emptyList(),
        arenaId
    )
}
