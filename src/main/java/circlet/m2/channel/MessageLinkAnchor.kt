package circlet.m2.channel

import circlet.client.api.ChannelItemRecord
import circlet.client.api.M2
import circlet.client.api.MessagesRangePosition
import circlet.client.api.chat.ChatContactRecord
import circlet.common.m2.MessagePosition
import circlet.common.m2.getRange
import circlet.m2.M2MessagesVm
import circlet.platform.client.resolve

/**
 * Opens a channel around the message a link points at, with that message highlighted.
 */
internal class MessageLinkAnchor(private val messageId: String) : M2MessageListProvider {
    override fun getScrollableMode(mvm: M2MessagesVm): ChatScrollableMode =
        ChatScrollableMode.FocusMessage(messageId, MessagePosition.Middle)

    override fun loadFromArena(records: List<ChannelItemRecord>, limit: Int, contact: ChatContactRecord): M2MessageList {
        val ind = records.indexOfFirst { it.id == messageId }
        // When the message is not among the loaded records, the last limit records are shown and
        // nothing is highlighted.
        val range = if (ind >= 0) records.getRange(ind, MessagePosition.Middle, limit) else records.takeLast(limit)
        // The highlight is set only when the message was found.
        return M2MessageList(range, ready = true, highlightedMessageId = messageId.takeIf { ind >= 0 })
    }

    override suspend fun loadFromServer(channelId: String, m2: M2, limit: Int): M2MessageList {
        // The server centres the range on the linked message.
        val response = m2.range2(channelId, MessagesRangePosition.MessageLink(messageId), limit)
        val range = response.messages.resolve()
        // A full page on either side is taken as a sign that more messages exist there; a short
        // page ends the list on both sides.
        return M2MessageList(
            range,
            hasNext = range.size >= limit,
            hasPrev = range.size >= limit,
            ready = true,
            highlightedMessageId = messageId,
            serverReady = true,
            firstAfterLimitMessage = response.firstAfterLimitMessage?.resolve()
        )
    }
}
