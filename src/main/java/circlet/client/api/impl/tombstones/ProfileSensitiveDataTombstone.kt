/*
 * Builds a placeholder ProfileSensitiveDataRecord for an arena and id in which all four data
 * fields are null.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ProfileSensitiveDataRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/* Tombstone factory registered by registerArenaTombstones */
internal object ProfileSensitiveDataTombstone: (String, String, CallContext)->ARecord {
    /**
     * Because every field between id and arenaId is null, the placeholder exposes no sensitive
     * values; context is unused.
     */
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord = ProfileSensitiveDataRecord(
        id,
        null,
        null,
        null,
        null,
        arenaId
    )
}
