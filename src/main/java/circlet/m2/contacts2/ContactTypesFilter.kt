/*
 * Accepts a chat contact only when its channel type is in the set, taking the type from the
 * resolved parent for threads whose absorbingParent is true.
 */
package circlet.m2.contacts2

import circlet.client.api.chat.ChatContactDetails
import circlet.client.api.chat.ChatContactRecord
import circlet.platform.client.resolve

data class ContactTypesFilter(val types: Set<String>) : ContactFilter {
    override fun filter(contact: ChatContactRecord, opened: Boolean): Boolean {
        val cd = contact.details
        // Threads absorbed by their parent are filtered by the parent's channel type
        if (cd is ChatContactDetails.Thread &&
            cd.absorbingParent == true
        ) {
            val t = cd.parent.resolve()
            return t.channelType in types
        }
        // Threads that are not absorbed, and all other contacts, are matched by their own channel
        // type.
        return contact.channelType in types
    }
}
