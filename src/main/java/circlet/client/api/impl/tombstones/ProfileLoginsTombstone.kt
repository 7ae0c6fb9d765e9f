/*
 * Builds a placeholder ProfileLoginsRecord for an arena and id, holding an empty list instead of
 * login entries.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.auth.modules.ProfileLoginsRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/* Tombstone factory registered by registerArenaTombstones */
internal object ProfileLoginsTombstone: (String, String, CallContext)->ARecord {
    /**
     * Context goes unused; the record wraps id and arenaId around an empty list, so callers see no
     * logins at all.
     */
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord = ProfileLoginsRecord(
        id,
        emptyList(),
        arenaId
    )
}
