/*
 * Collects one event's settings in insertion order, each with a default on/off flag. build turns
 * them into a descriptor whose default rule names every setting flagged on.
 */
package circlet.common.notifications

class NotificationRuleDescriptorBuilder(val type: String, val name: EventName) {
    private val settings = linkedMapOf<SettingDescription, Boolean>()

    fun setting(name: SettingName, enabled: Boolean, description: String = ""): NotificationRuleDescriptorBuilder {
        // The key is the name and description together, so the same name with another description
        // adds an entry. Repeating the same pair overwrites its flag but keeps its original
        // position.
        settings[SettingDescription(name, description)] = enabled
        return this
    }

    private var description: String = ""

    fun description(description: String) {
        this.description = description
    }

    fun build(): NotificationRuleDescriptor {
        // For example, a=true, b=false, c=true gives enabled [a, c] and available [a, b, c].
        val enabledRules = settings.filter { it.value }.keys.map { it.name }
        return NotificationRuleDescriptor(
            type = type,
            name = name,
            description = description,
            availableSettings = settings.keys.toList(),
            defaultRule = NotificationRule(name, enabledRules),
        )
    }
}
