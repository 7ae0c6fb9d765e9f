/*
 * Wraps a Joda LocalDate and orders instances by their wrapped dates.
 */
package circlet.platform.api

import org.joda.time.LocalDate

public inline class JodaDateImpl(override val date: LocalDate) : JodaDate {
    override fun compareTo(other: JodaDate) = date.compareTo(other.date)
}
