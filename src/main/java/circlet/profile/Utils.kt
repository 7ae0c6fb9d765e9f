/*
 * Formats text about a member's departure: no date means not an employee, a date at or before now
 * reads Left, and a later date reads Leaves.
 */
package circlet.profile

import circlet.platform.api.JodaDateTime
import circlet.platform.api.aNow
import circlet.platform.api.format
import runtime.date.DateFormat

fun exEmployeeMessage(leftDateTime: JodaDateTime?): String {
    return if (leftDateTime != null) {
        leaveDateText(leftDateTime)
    } else {
        "Not an employee"
    }
}

fun leaveDateText(left: JodaDateTime): String {
    val state = if (left <= aNow) "Left" else "Leaves"
    return "$state on ${left.format(DateFormat.DAY_MONTH_AND_YEAR)}"
}
