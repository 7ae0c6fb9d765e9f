/*
 * Falls back to latest activity, newest first, when the given comparator ties.
 */
package circlet.m2.contacts2

import circlet.client.api.chat.ChatContactRecord
import kotlin.comparisons.compareValues
import kotlin.math.max

class LastActivityComparator(private val previous: Comparator<ChatContactRecord>) : Comparator<ChatContactRecord> {
    override fun compare(a: ChatContactRecord, b: ChatContactRecord): Int {
        val previousCompare = previous.compare(a, b)
        if (previousCompare != 0) {
            return previousCompare
        }

        fun activity(record: ChatContactRecord): Long {
            val lastMessageTime = record.lastMessage?.time ?: -1L
            val lastChildMessageTime = record.lastChildMessageTime ?: -1L
            // Activity is the later of the message and child-message times, or -1 when both are
            // missing; for example, times 10 and 20 give 20, which sorts before -1.
            return max(lastMessageTime, max(lastChildMessageTime, -1L))
        }

        return compareValues(activity(b), activity(a))
    }
}
