/*
 * Serializable record of one public holiday calendar tied to a location, with optional first and
 * last holiday dates and an event count; arenaId defaults to the calendar arena prefix and
 * temporaryId is always null.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.JodaDate
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class PublicHolidayCalendarRecord(
    override val id: String,
    override val archived: Boolean,
    public val name: String,
    public val firstDate: JodaDate?,
    public val lastDate: JodaDate?,
    public val eventsCount: Int,
    public val location: Ref<TD_Location>,
    override val arenaId: String = PublicHolidayCalendarArena.prefix
) : ARecord {
    override val temporaryId: String?
        get() = null
}
