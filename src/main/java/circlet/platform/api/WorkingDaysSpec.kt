/*
 * Serializable schedule payload holding the deprecated `days` array, plus optional per-weekday
 * working and notification intervals and a time zone, each defaulting to null.
 */
package circlet.platform.api

import circlet.platform.api.annotations.HttpApiDeprecated
import platform.common.Serializable

@Serializable
data class WorkingDaysSpec(
    @HttpApiDeprecated(
        message = "Use workingHours and notificationHours instead",
        since = "2020-11-10"
    )
    val days: Array<Workday>,
    val workingHours: List<WeekDayTimeInterval>? = null,
    val notificationHours: List<WeekDayTimeInterval>? = null,
    val timezone: ATimeZone? = null
)
