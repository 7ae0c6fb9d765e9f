/*
 * Defines a serializable record holding a channel's pinned messages. It is an extension record
 * tied to that channel: its id defaults to the channel's id, and its arena id comes from the
 * pinned-messages arena and the channel.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.Ref
import circlet.platform.api.annotations.HttpApiName
import circlet.platform.api.annotations.HttpApiOmit
import circlet.platform.api.arenaIdForExtRecord
import circlet.platform.api.serialization.ApiSerializable

/**
 * The HTTP API omits the channel reference and exposes the list as pinnedMessages; the list may be
 * null.
 */
@ApiSerializable
data class ChannelPinnedMessages(
    @HttpApiOmit
    val channel: Ref<M2ChannelRecord>,
    @HttpApiName("pinnedMessages")
    val messages: List<Ref<ChannelItemRecord>>?,
    override val id: String = channel.id,
    override val archived: Boolean = false,
    override val temporaryId: String? = null,
    override val arenaId: String = arenaIdForExtRecord(ChatPinnedMessagesArena, channel)
) : ExtRecord<M2ChannelRecord>
