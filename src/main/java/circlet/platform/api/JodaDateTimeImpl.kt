/*
 * Wraps a Joda DateTime and orders instances by the wrapped DateTime's own comparison.
 */
package circlet.platform.api

import org.joda.time.DateTime

public inline class JodaDateTimeImpl(override val dateTime: DateTime) : JodaDateTime {
    override fun compareTo(other: JodaDateTime): Int = dateTime.compareTo(other.dateTime)
}
