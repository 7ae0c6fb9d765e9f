/*
 * Extension functions that validate, convert and format TimeOfDay values and join the two ends of
 * an interval into one range string.
 */
@file:JvmName("TimeOfDayKt")

package runtime.date

/**
 * Returns null when valid and a message otherwise; hours are checked first, 24 is allowed only as
 * 24:00, and seconds are not checked.
 */
fun TimeOfDay.validate(): String? {
	return if (hours in 0..24)
		if (minutes in 0..60)
			if (hours == 24 && minutes != 0) "invalid time"
			else null
		else "invalid minute $minutes"
	else "invalid hour $hours"
}

/**
 * Missing seconds count as zero, so 09:30 gives 34200.
 */
fun TimeOfDay.toSeconds() = hours * 60 * 60 + minutes * 60 + (seconds ?: 0)

fun TimeInterval.format() = timeRangeText(since.format(), till.format())

/**
 * Seconds are never shown; with hoursPadded false, 9:05 prints as "9:05" instead of "09:05".
 */
fun TimeOfDay.format(hoursPadded: Boolean = true) = "${if(hoursPadded) pad2(hours) else hours.toString()}:${pad2(minutes)}"

private fun pad2(value: Int) = value.toString().padStart(2, '0')

/**
 * Joins the two ends with an unspaced en dash, e.g. "09:00–18:00".
 */
fun timeRangeText(since: String, till: String) = "$since${DateFormatSeparators.endash}$till"
