/*
 * Describes billing feed channels for contact lists: the same built-in icon as both normal and
 * goto icon, fixed text, and unsubscribing needs confirmation.
 */
package circlet.m2.extensions

import circlet.m2.ui.ChatIcon

class BillingChannelContactInfo : ContactInfoExtensions {
    override val subscription: ContactSubscription = ContactSubscription.UnsubscribableWithConfirmation

    override fun icon(): ChatIcon.FontIcon {
        return ChatIcon.spaceBuiltIn()
    }

    override fun gotoIcon(): ChatIcon.FontIcon {
        return ChatIcon.spaceBuiltIn()
    }

    /**
     * The me argument is ignored, so every viewer sees the same text.
     */
    override fun description(me: String): String {
        return "This channel notifies you billing events"
    }
}
