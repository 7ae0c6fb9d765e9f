/*
 * Serializable record of one holiday inside a calendar, which it points to through a reference,
 * with its date and its working-day and half-day flags; arenaId defaults to the holiday arena
 * prefix and temporaryId is always null.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.JodaDate
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class PublicHolidayRecord(
    override val id: String,
    override val archived: Boolean,
    public val calendar: Ref<PublicHolidayCalendarRecord>,
    public val name: String,
    public val date: JodaDate,
    public val workingDay: Boolean,
    public val halfDay: Boolean,
    override val arenaId: String = PublicHolidayArena.prefix
) : ARecord {
    override val temporaryId: String?
        get() = null
}
