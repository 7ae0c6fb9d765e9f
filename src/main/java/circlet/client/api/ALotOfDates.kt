/*
 * Holds four read-only date fields set once at construction; kDate has the same JodaDate type as
 * aDate.
 */
package circlet.client.api

import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KDateTime

class ALotOfDates(
    val aDate: JodaDate,
    val kDate: JodaDate,
    val aDateTime: JodaDateTime,
    val kDateTime: KDateTime
)
