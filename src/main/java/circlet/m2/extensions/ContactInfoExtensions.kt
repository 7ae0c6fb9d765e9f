package circlet.m2.extensions

import circlet.app.UserStatusBadgeCache
import circlet.gotoEverything.StatusBadge
import circlet.m2.ui.ChatIcon

/**
 * Whether the user can leave a chat contact, and whether leaving asks first.
 */
enum class ContactSubscription { AlwaysSubscribed, Unsubscribable, UnsubscribableWithConfirmation }

/**
 * How one kind of chat contact is presented: icon, description, location, badge and subscription.
 */
interface ContactInfoExtensions {
    /**
     * Unsubscribable unless a kind of contact overrides it.
     */
    val subscription: ContactSubscription
        get() = ContactSubscription.Unsubscribable

    val gotoEntityTypeName: String?
        get() = null

    fun icon(): ChatIcon

    /**
     * Defaults to the chat icon, so a kind overrides it only to show a different icon in goto.
     */
    fun gotoIcon(): ChatIcon = icon()

    fun description(me: String): String? = null

    fun location(): String? = null

    fun badge(badgeCache: UserStatusBadgeCache, me: String): StatusBadge? = null
}
