package circlet.m2.contacts2

import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.chat.ChatContactsGroupDuplicateInHome
import circlet.m2.GroupIcon

/**
 * Decides which contacts a contacts group lists.
 */
interface ContactFilter {
    /**
     * opened defaults to false; ContactHomeFilter takes it but never reads it.
     */
    fun filter(contact: ChatContactRecord, opened: Boolean = false): Boolean
}

/**
 * A group of the contact list as the client shows it: the server's group with its filter and icon.
 */
data class ContactGroup(
    val id: String,
    val name: String,
    val icon: GroupIcon,
    val order: Int,
    val hidden: Boolean,
    val filter: ContactFilter,
    val duplicateInHome: ChatContactsGroupDuplicateInHome?
)

/**
 * Home lists the contacts of its own types, plus those of other groups' types that the other
 * groups duplicate into Home: all of them with unread messages, or those with unread mentions.
 */
data class ContactHomeFilter(
    val homeTypes: Set<String>,
    val showUnreadTypes: Set<String>,
    val showMentionsTypes: Set<String>
) : ContactFilter {
    override fun filter(contact: ChatContactRecord, opened: Boolean): Boolean {
        val type = contact.channelType
        val unread = contact.unreadStatus
        // The three checks are alternatives, so a contact of a Home type is listed whatever its
        // unread state. A null unread status counts as not unread and no mentions.
        return type in homeTypes ||
            (type in showUnreadTypes && unread?.unread == true) ||
            (type in showMentionsTypes && (unread?.counter ?: 0) > 0)
    }
}
