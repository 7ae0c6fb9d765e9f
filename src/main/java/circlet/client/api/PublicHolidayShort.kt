/*
 * Compact holiday form carrying only the date and working-day flag, returned by holidaysShort.
 */
package circlet.client.api

import circlet.platform.api.JodaDate
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class PublicHolidayShort(public val date: JodaDate, public val workingDay: Boolean)
