/*
 * Describes location chats: a small blue location glyph as icon, the default icon as goto icon,
 * fixed description text, and unsubscribing allowed without confirmation.
 */
package circlet.m2.extensions

import circlet.m2.ui.ChatIcon
import circlet.m2.ui.ContactColor
import circlet.ui.CircletFontIconTypeface

class LocationChannelContactInfo : ContactInfoExtensions {
    override val subscription: ContactSubscription = ContactSubscription.Unsubscribable

    override fun icon(): ChatIcon.FontIcon {
        return ChatIcon.FontIcon(CircletFontIconTypeface.LOCATION_SMALL, ContactColor.Blue)
    }

    override fun gotoIcon(): ChatIcon.FontIcon {
        return ChatIcon.default
    }

    override fun description(me: String): String {
        return "Location chat"
    }
}
