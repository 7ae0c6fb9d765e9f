package circlet.client.api.impl.tombstones

import circlet.client.api.AllReactionsToItemRecord
import circlet.client.api.ArticleChannelRecord
import circlet.client.api.M2ChannelContentRecord
import circlet.client.api.M2ChannelRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/**
 * Builds a placeholder article channel whose three references point at tombstone selectors, so
 * every non-null reference field has a target without loading real records.
 */
internal object ArticleChannelTombstone :
    Function3<String, String, CallContext, ARecord> {
    /**
     * Each call builds three new refs from the caller's context, so the result depends on that
     * context's registry. id and arenaId pass through unchanged, and archived is always true
     * whatever the caller passes in.
     */
    override fun invoke(
        arenaId: String,
        id: String,
        context: CallContext
    ): ARecord {
        // Each reference is made by asking the registry for the tombstone selector of the target
        // record class, then turning that selector into a ref through the context.
        return ArticleChannelRecord(
            id = id,
            archived = true,
            channel = context.createRefFromSelector(
                context.registry.tombstoneSelector(
                    M2ChannelRecord::class
                )
            ),
            channelContent = context.createRefFromSelector(context.registry.tombstoneSelector(M2ChannelContentRecord::class)),
            reactions = context.createRefFromSelector(
                context.registry.tombstoneSelector(
                    AllReactionsToItemRecord::class
                )
            ),
            arenaId = arenaId
        )
    }
}
