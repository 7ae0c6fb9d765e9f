/*
 * A clock time with optional seconds, ordered by its total seconds.
 */
package runtime.date

data class TimeOfDay(
	val hours: Int,
	val minutes: Int = 0,
	val seconds: Int? = null,
) : Comparable<TimeOfDay> {
	override fun compareTo(other: TimeOfDay) = this.toSeconds() - other.toSeconds()

	/**
	 * The text leaves out seconds, but data-class equality still compares them.
	 */
	override fun toString() = format()
}
