/*
 * Filter predicate that keeps only scored recent-chat pairs whose score is above zero.
 */
package circlet.m2.contacts.gotoEverything

import circlet.client.api.chat.ChatContactRecord

object RecentChatPositiveScore : Function1<Pair<Int, ChatContactRecord>, Boolean> {
    override fun invoke(pair: Pair<Int, ChatContactRecord>): Boolean = pair.first > 0
}
