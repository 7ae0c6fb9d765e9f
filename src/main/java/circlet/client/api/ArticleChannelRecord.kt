/*
 * Serializable extension of an article that holds references to a channel, that channel's content
 * and all reactions on the item; arenaId defaults to arenaIdForExtRecord of ArticleChannelArena
 * and the id.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.Ref
import circlet.platform.api.arenaIdForExtRecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ArticleChannelRecord(
    override val id : String,
    override val archived: Boolean,
    val channel : Ref<M2ChannelRecord>,
    val channelContent : Ref<M2ChannelContentRecord>,
    val reactions : Ref<AllReactionsToItemRecord>,
    override val arenaId: String = arenaIdForExtRecord(ArticleChannelArena, id)
) : ExtRecord<ArticleRecord> {
    /**
     * The getter has no backing field, so temporaryId is always null.
     */
    override val temporaryId: String? get() = null
}
