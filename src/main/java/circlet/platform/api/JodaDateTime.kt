package circlet.platform.api

import org.joda.time.DateTime

/**
 * An instant with a zone, backed by a Joda DateTime.
 */
interface JodaDateTime : Comparable<JodaDateTime> {
    /**
     * The Joda instant that minutesDifference reads.
     */
    val dateTime: DateTime
}
