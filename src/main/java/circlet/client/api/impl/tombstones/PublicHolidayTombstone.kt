package circlet.client.api.impl.tombstones

import circlet.client.api.PublicHolidayCalendarRecord
import circlet.client.api.PublicHolidayRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.aDate

/**
 * Placeholder holiday whose calendar ref points at a PublicHolidayCalendarRecord tombstone
 * selector.
 */
internal object PublicHolidayTombstone : ClientTombstones.TombstoneFactory {
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // The date is fixed at 1970-01-01, the Unix epoch, with an empty name; it counts as a
        // working day and not as a half day.
        val r: PublicHolidayRecord = PublicHolidayRecord(
            id = id,
            archived = true,
            calendar = context.createRefFromSelector(context.registry.tombstoneSelector(PublicHolidayCalendarRecord::class)),
            name = "",
            date = aDate(1970, 1, 1),
            workingDay = true,
            halfDay = false,
            arenaId = arenaId
        )

        return r
    }
}
