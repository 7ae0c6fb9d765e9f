/*
 * Orders contacts by draft time, newest first; a missing time counts as 0.
 */
package circlet.m2.contacts2

import circlet.client.api.chat.ChatContactRecord
import kotlin.comparisons.compareValues

class DraftTimeComparator : Comparator<ChatContactRecord> {
    override fun compare(a: ChatContactRecord, b: ChatContactRecord): Int {
        return compareValues(b.draftTime ?: 0L, a.draftTime ?: 0L)
    }
}
