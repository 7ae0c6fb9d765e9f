/*
 * Records which setting channels are switched on for one event.
 */
package circlet.common.notifications

data class NotificationRule(
    val name: EventName,
    val enabledSettings: Collection<SettingName>
) {

    /**
     * With an empty collection, every channel reads as disabled.
     */
    fun enabled(channel: SettingName): Boolean = channel in enabledSettings
}
