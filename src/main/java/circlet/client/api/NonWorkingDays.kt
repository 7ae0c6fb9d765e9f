/*
 * Holds a span of non-working days between two dates and two flags.
 */
package circlet.client.api

import circlet.platform.api.JodaDate

data class NonWorkingDays(val since: JodaDate, val till: JodaDate, val startsEarlier: Boolean, val endsLater: Boolean)
