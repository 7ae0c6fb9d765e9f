/*
 * Builds a placeholder OrganizationContactsRecord for a given arena and id, with its only other
 * field left null.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.OrganizationContactsRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/* Tombstone factory registered by registerArenaTombstones */
internal object OrganizationContactsTombstone: (String, String, CallContext)->ARecord {
    /**
     * The result depends only on id and arenaId, so repeated calls with the same pair give equal
     * content; context is unused.
     */
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord = OrganizationContactsRecord(
        id,
        null,
        arenaId
    )
}
