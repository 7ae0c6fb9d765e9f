/*
 * Builds the tombstone record for the ChannelSubscribersCounter2 arena, a counter made from the
 * arena id alone.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ChannelSubscribersCounter2
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object ChannelSubscribersCounter2Tombstone : (String, String, CallContext) -> ARecord {
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // The record id and the context are ignored, and the counter gets 0 and null as its other
        // two arguments.
        return ChannelSubscribersCounter2(
            arenaId,
            0,
            null
        )
    }
}
