/*
 * A serializable channel record holding its contact, message count, optional last message and
 * optional participant list, keyed by arena and id.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class M2ChannelRecord(
    override val arenaId: String,
    override val id: String,
    val contact: M2ChannelContact,
    val totalMessages: Int,
    val lastMessage: MessageInfo?,
    val participants: List<ChannelParticipant>? = null,
    val channelArchived: Boolean? = false,
    override val archived: Boolean = false
) : ARecord {
    /**
     * This record never carries a temporary id.
     */
    override val temporaryId: Nothing? = null
}
