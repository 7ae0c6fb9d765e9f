/*
 * Pairs each chat contact with its textMatch score against the query, using the arena's context
 * and chat-context setting.
 */
package circlet.m2.contacts.gotoEverything

import circlet.client.api.chat.ChatContactRecord
import runtime.batchSource.BatchQuery

class RecentChatTextMatch(private val arena: GotoRecentChatsSourceOverArena, private val query: BatchQuery) :
    Function1<ChatContactRecord, Pair<Int, ChatContactRecord>> {
    override fun invoke(it: ChatContactRecord): Pair<Int, ChatContactRecord> {
        // Constant flag set, passed unchanged to textMatch.
        val flags = 1179648
        return textMatch(
            it,
            arena.context,
            query.matcher,
            arena.inChatContext,
            flags
        ) to it
    }
}
