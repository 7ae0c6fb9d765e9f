/*
 * Groups rule descriptors under a named type, with an optional feature flag name that is null by
 * default.
 */
package circlet.common.notifications

data class NotificationType(
    val name: String,
    val descriptors: List<NotificationRuleDescriptor>,
    val featureFlag: String? = null
)
