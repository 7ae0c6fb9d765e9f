/*
 * Builds a ChannelPreferences that receives arenaId before id, the same order as invoke's own
 * parameters, with its remaining six fields null and the context unused.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ChannelPreferences
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object ChannelPreferencesTombstone : (String, String, CallContext) -> ARecord {
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        return ChannelPreferences(
            arenaId,
            id,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }
}
