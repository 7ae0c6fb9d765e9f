/*
 * Busy/free status of a calendar event, ordered with Busy first.
 */
package circlet.common.calendar

import platform.common.OrderedEnum

enum class BusyStatus(override val orderNumber: Int) : OrderedEnum {
    Busy(0),
    Free(1)
}
