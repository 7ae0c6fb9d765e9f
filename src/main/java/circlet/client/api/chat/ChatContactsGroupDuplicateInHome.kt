/*
 * Ordered choices, each with an order number and display title, plus a default picked from a
 * hidden flag.
 */
package circlet.client.api.chat

import platform.common.OrderedEnum

enum class ChatContactsGroupDuplicateInHome(
        override val orderNumber: Int,
        val title: String
    ) : OrderedEnum {
    Nothing(0, "Nothing"),
    AllMessages(1, "All messages"),
    UnreadMessages(2, "Unread messages"),
    UnreadMentions(3, "Notifications");

    /**
     * default(true) gives AllMessages, while false or null gives UnreadMentions, whose title reads
     * "Notifications".
     */
    companion object {
        // A null flag counts as not hidden
        fun default(hidden: Boolean?) = if (hidden == true) AllMessages else UnreadMentions
    }
}
