/*
 * Builds a placeholder ProfileOnboardingRecord for an arena and id, with a false flag and three
 * null fields.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ProfileOnboardingRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/* Tombstone factory registered by registerArenaTombstones */
internal object ProfileOnboardingTombstone: (String, String, CallContext)->ARecord {
    /**
     * Apart from id and arenaId, every argument is a constant (false, then three nulls), and
     * context is never read.
     */
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord = ProfileOnboardingRecord(
        id,
        false,
        null,
        null,
        null,
        arenaId
    )
}
