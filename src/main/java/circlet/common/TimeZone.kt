/*
 * Holds a zone's key, display texts and ATimeZone, with offset defaulting to what
 * withOffsetOnDate() reports.
 */
package circlet.common

import circlet.platform.api.ATimeZone
import circlet.platform.api.withOffsetOnDate

data class TimeZone(
    val key: String,
    val display: String,
    val additionalDisplay: String,
    val timezone: ATimeZone,
    val offset: Int = timezone.withOffsetOnDate().offset
)
