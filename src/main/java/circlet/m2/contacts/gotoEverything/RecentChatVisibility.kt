/*
 * Predicate that hides archived contacts and hands every other contact to recentChannelVisible
 * with the arena's filters and the query text.
 */
package circlet.m2.contacts.gotoEverything

import circlet.client.api.chat.ChatContactRecord
import runtime.batchSource.BatchQuery

class RecentChatVisibility(
    private val arena: GotoRecentChatsSourceOverArena,
    private val query: BatchQuery
) : Function1<ChatContactRecord, Boolean> {
    /**
     * An archived contact returns false straight away.
     */
    override fun invoke(it: ChatContactRecord): Boolean =
        !it.archived && recentChannelVisible(it, arena.inChatContext, arena.unreadOnly, query.matcher.text, arena.inShareContext)
}
