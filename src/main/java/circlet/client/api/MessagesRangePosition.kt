/*
 * Sealed choice of where a message range starts: the first unread message after a read time, a
 * given message id, or a date.
 */
package circlet.client.api

import circlet.platform.api.JodaDate

sealed class MessagesRangePosition {
    data class FirstUnread(val readTime: Long, val subscribed: Boolean? = null) : MessagesRangePosition()
    /**
     * This nested MessageLink holds only an id and is a separate type from the top-level
     * MessageLink class.
     */
    data class MessageLink(val id: String) : MessagesRangePosition()
    data class FirstOnDate(val date: JodaDate) : MessagesRangePosition()
}
