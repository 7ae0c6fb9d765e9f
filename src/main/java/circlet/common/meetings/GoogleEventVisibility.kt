/*
 * Event visibility levels, each pairing an order number with the apiName string used for that
 * level.
 */
package circlet.common.meetings

import platform.common.OrderedEnum

enum class GoogleEventVisibility(override val orderNumber: Int, val apiName: String) : OrderedEnum {
    PRIVATE(0, "private"),
    PUBLIC(1, "public"),
    INHERIT_FROM_CALENDAR(2, "default");
}
