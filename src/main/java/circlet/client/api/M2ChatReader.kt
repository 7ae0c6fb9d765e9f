/*
 * Holds one reader's view of a chat channel as a serializable record: unread state, last message,
 * message totals, authors, and pin, hide and subscription flags, all kept in the arena named by
 * arenaId.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * Some flags are nullable with defaults, so a record built without them has pinned and hidden
 * false and subscribed true.
 */
@ApiSerializable
@Suppress("DEPRECATION")
@Deprecated("Will be replaced with ChatContactRecord")
data class M2ChatReader(
    override val id: String,
    val unreadCounter: Int,
    val readTime: KDateTime?,
    val hasUnread: Boolean?,
    val contact: M2ChannelContact,
    val lastMessage: MessageInfo?,
    val totalMessages: Int,

    val authors: List<Ref<TD_MemberProfile>>,
    override val archived: Boolean,
    override val temporaryId: String? = null,

    val goto: Boolean = false,
    val pinned: Boolean? = false,
    val hidden: Boolean? = false,
    val pinnedPrevChannelId: String? = null,
    val subscribedSince: JodaDateTime? = null,
    val subscribed: Boolean? = true,

    val parentChannelId: String? = null,
    override val arenaId: String = "m2-chreaders"
) : ARecord
