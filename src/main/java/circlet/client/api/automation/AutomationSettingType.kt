/*
 * Enumerates automation switches, each with an order number, a label and a default enabled state,
 * which is true unless overridden.
 */
package circlet.client.api.automation

import platform.common.OrderedEnum

enum class AutomationSettingType(
    override val orderNumber: Int, val description: String = "", val defaultValue: Boolean = true
) : OrderedEnum {
    AUTOMATION(0, "All automation"),
    /**
     * This is the only entry that defaults to disabled.
     */
    ESTIMATION(2, "Estimation of job execution", defaultValue = false),
    TRIGGERING(3, "Automation execution triggering");

}
