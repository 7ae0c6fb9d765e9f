/*
 * Builds a ChannelTypeUnreadStatusRecord for the given ids that is always typed as a
 * review-discussion channel and nests an M2UnreadStatus built from false, 0 and the arena id.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ChannelTypeReviewDiscussion
import circlet.client.api.chat.ChannelTypeUnreadStatusRecord
import circlet.client.api.chat.M2UnreadStatus
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object ChannelTypeUnreadStatusTombstone : (String, String, CallContext) -> ARecord {
    /**
     * arenaId is passed twice, once into the nested status and once into the outer record, and
     * context is unused.
     */
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord =
        ChannelTypeUnreadStatusRecord(
            ChannelTypeReviewDiscussion(),
            M2UnreadStatus(false, 0, arenaId),
            id,
            true,
            arenaId
        )
}
