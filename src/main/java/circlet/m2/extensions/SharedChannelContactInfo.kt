/*
 * Describes shared channels from their content: access decides both the subscription rule and the
 * private flag on the icon. The icon id decides between a picture and a hash glyph. The
 * description text is passed through unchanged.
 */
package circlet.m2.extensions

import circlet.client.api.M2
import circlet.client.api.M2SharedChannelContent
import circlet.m2.ui.ChatIcon
import circlet.ui.CircletFontIconTypeface

class SharedChannelContactInfo(private val content: M2SharedChannelContent) : ContactInfoExtensions {
    override val gotoEntityTypeName: String = "Channel"

    /**
     * Private channels ask for confirmation before unsubscribing; public ones do not.
     */
    override val subscription: ContactSubscription = when (content.access) {
        M2.Access.Public -> ContactSubscription.Unsubscribable
        M2.Access.Private -> ContactSubscription.UnsubscribableWithConfirmation
    }

    override fun icon(): ChatIcon {
        val iconId = content.iconId
        val privateChannel = content.access == M2.Access.Private
        val icon = ChatIcon.FontIcon(CircletFontIconTypeface.HASH_SMALL, `private` = privateChannel)
        // A null or blank icon id falls back to the hash glyph; otherwise the glyph still goes
        // into Picture together with the privacy flag.
        return if (iconId.isNullOrBlank()) {
            icon
        } else {
            ChatIcon.Picture(iconId, privateChannel, icon)
        }
    }

    override fun description(me: String): String {
        return content.description
    }
}
