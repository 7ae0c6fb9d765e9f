/*
 * Pairs one event's offered settings with its default rule.
 */
package circlet.common.notifications

data class NotificationRuleDescriptor(
    val type: String,
    val name: EventName,
    val description: String,
    val availableSettings: List<SettingDescription>,
    val defaultRule: NotificationRule
)
