/*
 * Builds a ChannelPreferences2 keyed by arenaId alone, with its six remaining fields null; the id
 * and context arguments are never read.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ChannelPreferences2
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object ChannelPreferences2Tombstone : (String, String, CallContext) -> ARecord {
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        return ChannelPreferences2(
            arenaId,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }
}
