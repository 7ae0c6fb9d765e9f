/*
 * Serializable chat contact record that joins the contacts arena by default through its arenaId.
 */
package circlet.client.api.chat

import circlet.client.api.MessageInfo
import circlet.platform.api.ARecord
import circlet.platform.api.JodaDateTime
import circlet.platform.api.serialization.ApiSerializable

/**
 * The id, key, details, channelType, lastMessage, unreadStatus, readTime and subscribedSince
 * fields must always be given. The archived and pinned fields default to false, and the other
 * optional fields default to null.
 */
@ApiSerializable
data class ChatContactRecord(
    override val id : String,
    override val archived: Boolean = false,
    val key: String,
    val details: ChatContactDetails,
    val channelType: String,
    val lastMessage: MessageInfo?,
    val unreadStatus: M2UnreadStatus?,
    val readTime: JodaDateTime?,
    val subscribedSince: JodaDateTime,
    val pinned: Boolean = false,
    val pinnedPrevId: String? = null,
    val draft: String? = null,
    val draftTime: Long? = null,
    val lastChildMessageTime: Long? = null,
    val deleted: Boolean? = null,
    override val temporaryId: String? = null,
    override val arenaId : String = ChatContactsArena.prefix
) : ARecord
