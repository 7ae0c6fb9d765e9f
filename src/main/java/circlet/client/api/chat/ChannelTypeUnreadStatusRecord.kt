/*
 * Deprecated record that pairs a channel type with its unread status and is stored under the
 * ChannelTypeUnreadStatus arena by default.
 */
package circlet.client.api.chat

import circlet.client.api.ChannelType
import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@Deprecated("28/06/2020. Replaced with new arena ChatContactsGroupsArena")
@ApiSerializable
data class ChannelTypeUnreadStatusRecord(
    val type: ChannelType,
    val status: M2UnreadStatus,
    override val id: String,
    override val archived: Boolean = false,
    override val arenaId: String = ChannelTypeUnreadStatus.prefix
) : ARecord {
    /**
     * Always null, so these records never carry a temporary id.
     */
    override val temporaryId: String?
        get() = null
}
