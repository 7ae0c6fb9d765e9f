/*
 * Lists calendar event kinds, each with an order number and flags for person and location.
 */
package circlet.client.api

import platform.common.OrderedEnum

enum class CalendarEventKind(
    override val orderNumber: Int,
    val forPerson: Boolean = false,
    // accepted but not kept as a property
    forTeam: Boolean = false,
    val forLocation: Boolean = false
) : OrderedEnum {
    Absence(0, true),
    Birthday(1, true),
    /**
     * The third argument is forTeam, so forLocation stays false here.
     */
    MembershipEvent(2, true, true),
    Meeting(3, true, true, true),
    PublicHoliday(4, true, true, true),
    WorkingDays(5, true)
}
