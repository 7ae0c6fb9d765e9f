/*
 * Turns a working-days schedule into display text: an optional line for the date range, then one
 * line for each run of working days that share the same hours. workingHoursLines uses the explicit
 * per-day hours when present. Otherwise it builds them from the workday array with the default
 * interval. It then walks the days in order and merges runs into (days, hours) pairs, which
 * present joins into the final text.
 */
package circlet.profile

import circlet.client.api.td.TD_WorkingDays
import circlet.platform.api.WeekDayTimeInterval
import circlet.platform.api.Weekday
import circlet.platform.api.Workday
import circlet.platform.api.convertWorkingDaysToHours
import circlet.platform.api.DefaultWorkingHoursInterval
import circlet.platform.api.format
import circlet.platform.api.millis
import circlet.platform.api.toDateTimeAtStartOfDay
import circlet.platform.api.weekday
import runtime.date.DateFormat
import runtime.date.TimeInterval
import runtime.date.format
import runtime.date.formatTimeSpan

fun TD_WorkingDays.present(): String {
    val schedule = this
    // line1 is null without a start date; with both dates it is a formatted span with a leading
    // space, and with only a start date it reads "since" plus month and day.
    val line1 = schedule.dateStart?.let { start ->
        schedule.dateEnd?.let { end ->
            val startMillis = start.toDateTimeAtStartOfDay().millis
            val endMillis = end.toDateTimeAtStartOfDay().millis
            " ${formatTimeSpan(startMillis, endMillis)}"
        } ?: "since ${start.format(DateFormat.MONTH_AND_DAY)}"
    }
    val line2 = workingHoursLines(schedule).joinToString("\n") { (days, hours) ->
        "$days $hours"
    }
    // The newline is added only when line1 exists, so a schedule without dates yields just the
    // hours lines.
    return "${line1?.let { it + "\n" }.orEmpty()}$line2"
}

fun workingHoursLines(wd: TD_WorkingDays): List<Pair<String, String>> {
    val weekWorkingHours = wd.workingDaysSpec.workingHours ?: wd.workingDaysSpec.days.getWorkingHours()
    val lines = mutableListOf<Pair<String, String>>()
    var startDay: Int? = null
    var endDay: Int? = null
    var hours: TimeInterval? = null

    fun addLine() {
        // With no open streak there is nothing to emit, so consecutive unchecked days add no
        // lines.
        startDay ?: return
        val dayFormatted = if (startDay == endDay) formatDay(startDay) else "${formatDay(startDay)}-${formatDay(endDay)}"
        val hoursFormatted = hours?.format() ?: ""
        lines.add(dayFormatted to hoursFormatted)
    }

    fun startNewStreak(dayWh: WeekDayTimeInterval) {
        startDay = dayWh.day
        endDay = startDay
        hours = dayWh.interval
    }
    // Consecutive checked days (wrapping around the week) with equal hours are merged into one line
    weekWorkingHours.forEach { dayWh ->
        if (!dayWh.checked) {
            addLine()
            startDay = null
            endDay = null
        } else {
            if (endDay == null) {
                startNewStreak(dayWh)
            } else if (dayWh.day == (endDay!! + 1) % 7 && hours == dayWh.interval) {
                endDay = dayWh.day
            } else {
                addLine()
                startNewStreak(dayWh)
            }
        }
    }
    // Flushes the last streak, which no later unchecked day closed.
    if (endDay != null) {
        addLine()
    }
    return lines
}

private fun Array<Workday>.getWorkingHours(): List<WeekDayTimeInterval> {
    val workingHours = convertWorkingDaysToHours(this, DefaultWorkingHoursInterval)
    // Yields one entry per Weekday in enum order; days missing from the map are unchecked but
    // still carry the default interval.
    return Weekday.values().map { it.orderNumber }.map { day ->
        WeekDayTimeInterval(day, workingHours.containsKey(day), workingHours[day] ?: DefaultWorkingHoursInterval)
    }
}

private fun formatDay(day: Int?): String {
    day ?: return ""
    return day.weekday().title.take(3)
}
