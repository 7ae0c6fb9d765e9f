package circlet.m2.channel

import circlet.client.api.ChannelItemRecord
import circlet.client.api.LoadDirection
import circlet.client.api.M2
import circlet.client.api.MessagesRangePosition
import circlet.client.api.chat.ChatContactRecord
import circlet.common.m2.MessagePosition
import circlet.common.m2.getRange
import circlet.m2.M2MessagesVm
import circlet.platform.client.resolve
import libraries.priratia.KLoggers

private val log = KLoggers.logger("app-state/M2MessageListProvider.kt")

internal class FirstUnreadAnchor(private val readTime: Long?, val subscribed: Boolean?) : M2MessageListProvider {
    override fun getScrollableMode(mvm: M2MessagesVm): ChatScrollableMode? {
        val unread = mvm.messages.firstOrNull { it.unreadMarker }
        return unread?.let {
            ChatScrollableMode.FocusMessage(it.message.id, MessagePosition.Middle, true)
        }
    }

    override fun loadFromArena(records: List<ChannelItemRecord>, limit: Int, contact: ChatContactRecord): M2MessageList {
        val range = if (readTime != null) {
            val ind = records.indexOfFirst { it.time > readTime }
            if (ind >= 0)
                records.getRange(ind, MessagePosition.Middle, limit)
            else {
                if (log.isDebugEnabled) log.debug("Unread message is not found in arena, show latest messages from arena")
                records.takeLast(limit)
            }
        } else
            records.take(limit)

        return M2MessageList(range, ready = true)
    }

    override suspend fun loadFromServer(channelId: String, m2: M2, limit: Int): M2MessageList {
        if (readTime == null) {
            val response = m2.load2(channelId, null, limit, LoadDirection.Next)
            val records = response.messages.resolve()
            return M2MessageList(
                records,
                hasPrev = response.messages.size >= limit,
                hasNext = false,
                ready = true,
                serverReady = true,
                firstAfterLimitMessage = response.firstAfterLimitMessage?.resolve()
            )
        }

        val position = MessagesRangePosition.FirstUnread(readTime, subscribed)
        val response = m2.range2(channelId, position, limit)
        val range = response.messages.resolve()
        val firstUnreadIndex = range.indexOfFirst { it.time > readTime }

        return M2MessageList(
            range,
            hasPrev = range.size >= limit && firstUnreadIndex == 0,
            hasNext = range.size >= limit,
            ready = true,
            serverReady = true,
            firstAfterLimitMessage = response.firstAfterLimitMessage?.resolve()
        )
    }
}
