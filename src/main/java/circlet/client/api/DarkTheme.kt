/*
 * Three dark theme choices, each with a display title and an orderNumber from 0 to 2.
 */
package circlet.client.api

import platform.common.OrderedEnum

enum class DarkTheme(override val orderNumber: Int, val title: String) : OrderedEnum {
    AUTO(0, "Auto"),
    ENABLED(1, "Enabled"),
    DISABLED(2, "Disabled")
}
