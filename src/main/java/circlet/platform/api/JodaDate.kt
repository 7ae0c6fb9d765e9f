package circlet.platform.api

import org.joda.time.LocalDate

/**
 * A calendar date without time or zone, backed by a Joda LocalDate.
 */
interface JodaDate : Comparable<JodaDate> {
    /**
     * The Joda value that date comparisons, such as isToday, read.
     */
    val date: LocalDate
}
