/*
 * Builds the newest page of a channel's messages, either from a server load or from locally cached
 * records, and always asks the chat to stay scrolled to the bottom.
 */
package circlet.m2.channel

import circlet.client.api.ChannelItemRecord
import circlet.client.api.LoadDirection
import circlet.client.api.M2
import circlet.client.api.chat.ChatContactRecord
import circlet.m2.M2MessagesVm
import circlet.platform.client.resolve

object LatestMessagesProvider : M2MessageListProvider {
    override fun getScrollableMode(mvm: M2MessagesVm): ChatScrollableMode.ScrollToBottom = ChatScrollableMode.ScrollToBottom

    override suspend fun loadFromServer(channelId: String, m2: M2, limit: Int): M2MessageList {
        // Asks for up to limit messages in the Prev direction with no anchor.
        val srvMessages = m2.load2(channelId, null, limit, LoadDirection.Prev)
        val listMessages = srvMessages.messages.resolve()
        // A full page is taken to mean older messages may remain, e.g. limit 50 with 50 returned
        // gives hasMore true.
        val hasMore = srvMessages.messages.size == limit
        val lastMessages = srvMessages.firstAfterLimitMessage?.resolve()
        val reachedEnd = true
        val reachedBeginning = true
        val pins = null

        return M2MessageList(listMessages, false, hasMore, reachedEnd, pins, reachedBeginning, lastMessages)
    }

    override fun loadFromArena(records: List<ChannelItemRecord>, limit: Int, contact: ChatContactRecord): M2MessageList {
        val lastMessage = contact.lastMessage
        // Keeps only the newest records, e.g. 120 records with limit 50 keep the last 50 and
        // report hasMore.
        val listMessages = records.takeLast(limit)
        val hasMore = records.size > limit
        // Without a known last message the cached records are treated as complete
        val reachedEnd = lastMessage == null || lastMessage.id == records.lastOrNull()?.id
        val beginning = false

        return M2MessageList(listMessages, beginning, hasMore, reachedEnd)
    }
}
