/*
 * Filter levels ranked by orderNumber, from ALL_MESSAGES (0) to MUTE (3).
 */
package circlet.client.api

import platform.common.OrderedEnum

enum class NotificationFilter(override val orderNumber: Int) : OrderedEnum {
    ALL_MESSAGES(0),
    MENTIONS(1),
    NOTHING(2),
    MUTE(3)
}
