/*
 * Declares three ways to get list state: a suspending server fetch by channel id, a synchronous
 * build from given records, and a scroll mode lookup.
 */
package circlet.m2.channel

import circlet.client.api.ChannelItemRecord
import circlet.client.api.M2
import circlet.client.api.chat.ChatContactRecord
import circlet.m2.M2MessagesVm

interface M2MessageListProvider {
    suspend fun loadFromServer(
        channelId: String,
        m2: M2,
        limit: Int
    ): M2MessageList

    fun loadFromArena(
        records: List<ChannelItemRecord>,
        limit: Int,
        contact: ChatContactRecord
    ): M2MessageList

    fun getScrollableMode(mvm: M2MessagesVm): ChatScrollableMode?
}
