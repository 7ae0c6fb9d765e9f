package circlet.platform.api

import platform.common.OrderedEnum

/**
 * orderNumber counts from Sunday = 0, the numbering Int.weekday() reads back.
 */
enum class Weekday(override val orderNumber: Int, val title: String) : OrderedEnum {
    /**
     * startOfWeek takes differences modulo 7, so the numbers must stay 0 to 6 in order.
     */
    SUNDAY(0, "Sunday"),
    MONDAY(1, "Monday"),
    TUESDAY(2, "Tuesday"),
    WEDNESDAY(3, "Wednesday"),
    THURSDAY(4, "Thursday"),
    FRIDAY(5, "Friday"),
    SATURDAY(6, "Saturday")
}
