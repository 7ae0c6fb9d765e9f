/*
 * Email notification modes, ordered by orderNumber from INSTANT to NONE.
 */
package circlet.client.api

import platform.common.OrderedEnum

enum class M2EmailNotificationType(override val orderNumber: Int) : OrderedEnum {
    INSTANT(0),
    DELAYED(1),
    NONE(2)
}
