/*
 * Builds a ChannelSubscribersCounter for the given arenaId with a zero second field and a null
 * last field; the id and context are ignored.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ChannelSubscribersCounter
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object ChannelSubscribersCounterTombstone : (String, String, CallContext) -> ARecord {
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        return ChannelSubscribersCounter(
            arenaId,
            0,
            null
        )
    }
}
