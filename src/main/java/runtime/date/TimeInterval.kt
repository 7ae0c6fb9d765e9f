/*
 * Pairs a start and an end time of day, which TimeInterval.format joins into one range.
 */
package runtime.date

data class TimeInterval(
	val since: TimeOfDay,
	val till: TimeOfDay
)
