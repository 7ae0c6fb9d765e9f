/*
 * One named, dated holiday in a referenced calendar, marked as a working day or not.
 */
package circlet.client.api

import circlet.platform.api.JodaDate
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * halfDay defaults to null and archived to false.
 */
@ApiSerializable
class PublicHoliday(
        val id: String,
        val calendar: Ref<PublicHolidayCalendarRecord>,
        val name: String,
        val date: JodaDate,
        val workingDay: Boolean,
        val halfDay: Boolean? = null,
        val archived: Boolean? = false
)
