/*
 * Models quick-access entries as a closed set of two kinds, member profiles and chat contacts,
 * each carrying a display name, chat icon and id.
 */
package circlet.gotoEverything

import circlet.client.api.ContactInfoContext
import circlet.client.api.TD_MemberProfile
import circlet.client.api.chat.ChatContactDetails
import circlet.client.api.chat.ChatContactRecord
import circlet.m2.contacts2.icon
import circlet.m2.ui.ChatIcon
import circlet.platform.client.resolve

sealed class QuickAccessIcon(val name: String, val icon: ChatIcon, val id: String, val me: TD_MemberProfile? = null) {

    /**
     * Profile entries take their id from the profile and leave me null.
     */
    class Profile(name: String, val profile: TD_MemberProfile) :
        QuickAccessIcon(name, ChatIcon.Member(profile), profile.id)

    /**
     * Chat contact entries derive name, icon and id from the contact record and also keep the
     * given member as me.
     */
    class ChatContact(
        val contact: ChatContactRecord,
        val context: ContactInfoContext,
        me: TD_MemberProfile
    ) : QuickAccessIcon(
        // Prefer the resolved profile's first name, fall back to the contact's display name
        (contact.details as? ChatContactDetails.Profile)?.user?.resolve()?.name?.firstName
            ?: contact.details.name(context),
        contact.details.icon(),
        contact.id,
        me
    )
}
