/*
 * A weekday's working flag and hours; minutes defaults to 0 and is nullable.
 */
package circlet.platform.api

data class Workday(
    val weekday: String,
    val working: Boolean,
    val hours: Int,
    val minutes: Int? = 0
)
