/*
 * Builds a ChannelPinnedMessages record for the given ids whose channel reference comes from the
 * registry's tombstone selector for M2ChannelRecord, not from any real channel.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ChannelPinnedMessages
import circlet.client.api.M2ChannelRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object ChannelPinnedMessagesTombstone : (String, String, CallContext) -> ARecord {
    /**
     * The reference is created through the context before the record, so this builder needs
     * context.registry to supply a tombstone selector for M2ChannelRecord.
     */
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord =
        ChannelPinnedMessages(
            context.createRefFromSelector(context.registry.tombstoneSelector(M2ChannelRecord::class)),
            null,
            id,
            true,
            null,
            arenaId
        )
}
