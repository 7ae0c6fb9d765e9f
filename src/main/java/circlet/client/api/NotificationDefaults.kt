/*
 * Preset notification defaults for each kind of channel. Each one is built by notificationDefaults
 * from four values: a filter, a push flag, an email delivery type and an optional
 * threads-subscribed flag.
 */
package circlet.client.api

object NotificationDefaults {
    val article = notificationDefaults(NotificationFilter.ALL_MESSAGES, true, M2EmailNotificationType.DELAYED, null)
    val codeDiscussion = notificationDefaults(NotificationFilter.MENTIONS, true, M2EmailNotificationType.DELAYED, null)
    val codeReviewFeed = notificationDefaults(NotificationFilter.MENTIONS, true, M2EmailNotificationType.DELAYED, true)
    val issueChannel = notificationDefaults(NotificationFilter.MENTIONS, true, M2EmailNotificationType.DELAYED, true)
    /**
     * Private channels, public channels and conversations share push on and no email; only
     * conversations default to all messages.
     */
    val privateChannel = notificationDefaults(NotificationFilter.MENTIONS, true, M2EmailNotificationType.NONE, false)
    val conversation = notificationDefaults(NotificationFilter.ALL_MESSAGES, true, M2EmailNotificationType.NONE, false)
    val publicChannel = notificationDefaults(NotificationFilter.MENTIONS, true, M2EmailNotificationType.NONE, false)
    val p2p = notificationDefaults(NotificationFilter.ALL_MESSAGES, true, M2EmailNotificationType.DELAYED, true)
    val a2p = notificationDefaults(NotificationFilter.MENTIONS, true, M2EmailNotificationType.DELAYED, null)
    /**
     * Both deprecated presets have push off, no email and no threads value.
     */
    @Deprecated("Obsolete, will be removed")
    val team = notificationDefaults(NotificationFilter.MENTIONS, false, M2EmailNotificationType.NONE, null)
    @Deprecated("Obsolete, will be removed")
    val location = notificationDefaults(NotificationFilter.MENTIONS, false, M2EmailNotificationType.NONE, null)
    /**
     * The only preset with instant email; it combines all messages with push off.
     */
    val namedPrivateChannel = notificationDefaults(NotificationFilter.ALL_MESSAGES, false, M2EmailNotificationType.INSTANT, null)
}
