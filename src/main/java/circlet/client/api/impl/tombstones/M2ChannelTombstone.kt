/*
 * Builds an M2ChannelRecord for the given ids with a channel contact of empty strings and null, a
 * zero, three nulls, and true as the final argument.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.M2ChannelContact
import circlet.client.api.M2ChannelRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object M2ChannelTombstone : (String, String, CallContext) -> ARecord {
    /**
     * arenaId precedes id here, the reverse of most neighbouring builders, and context is unused.
     */
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord =
        M2ChannelRecord(
            arenaId,
            id,
            M2ChannelContact("", "", null),
            0,
            null, null, null, true
        )
}
