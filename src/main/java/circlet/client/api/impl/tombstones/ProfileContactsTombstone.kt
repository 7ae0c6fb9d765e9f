/*
 * Builds a placeholder ProfileContactsRecord for an arena and id whose four array fields are all
 * empty.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ProfileContactsRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/* Tombstone factory registered by registerArenaTombstones */
internal object ProfileContactsTombstone: (String, String, CallContext)->ARecord {
    /**
     * Each arrayOf() call creates its own empty array, so no two fields share an instance; context
     * is not read.
     */
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord = ProfileContactsRecord(
        id,
        arrayOf(),
        arrayOf(),
        arrayOf(),
        arrayOf(),
        arenaId
    )
}
