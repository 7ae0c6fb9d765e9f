package circlet.m2.channel

import circlet.client.api.ChannelItemRecord
import circlet.client.api.M2
import circlet.client.api.MessagesRangePosition
import circlet.client.api.chat.ChatContactRecord
import circlet.common.m2.MessagePosition
import circlet.common.m2.getRange
import circlet.m2.M2MessagesVm
import circlet.platform.api.JodaDate
import circlet.platform.api.aDateTime
import circlet.platform.api.toDate
import circlet.platform.client.resolve

internal class FirstOnDate(private val date: JodaDate) : M2MessageListProvider {
    override fun getScrollableMode(mvm: M2MessagesVm): ChatScrollableMode? {
        val firstOnDate = mvm.messages.firstOrNull { it.message.created.aDateTime.toDate() >= date }
        return firstOnDate?.let {
            ChatScrollableMode.FocusMessage(it.message.id, MessagePosition.First, false)
        }
    }

    override fun loadFromArena(records: List<ChannelItemRecord>, limit: Int, contact: ChatContactRecord): M2MessageList {
        val ind = records.indexOfFirst {
            it.created.aDateTime.toDate() >= date
        }

        val range = if (ind >= 0)
            records.getRange(ind, MessagePosition.Middle, limit)
        else
            emptyList()

        val messageId = if (ind >= 0) records[ind].id else null
        return M2MessageList(range, ready = ind >= 0, highlightedMessageId = messageId)
    }

    override suspend fun loadFromServer(channelId: String, m2: M2, limit: Int): M2MessageList {
        val position = MessagesRangePosition.FirstOnDate(date)
        val response = m2.range2(channelId, position, limit)
        val records = response.messages
        val ind = records.indexOfFirst {
            it.resolve().created.aDateTime.toDate() >= date
        }
        val messageId = if (ind >= 0) records[ind].id else null
        val range = records.resolve()
        val hasMoreBefore = ind <= limit / 2

        return M2MessageList(
            range,
            hasMoreBefore,
            ready = true,
            highlightedMessageId = messageId,
            serverReady = true,
            firstAfterLimitMessage = response.firstAfterLimitMessage?.resolve(),
        )
    }
}
