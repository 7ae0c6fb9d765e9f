/*
 * Maps an arena id and a record id to a PublicHolidayCalendarRecord with an empty string, two
 * nulls and a zero number.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.PublicHolidayCalendarRecord
import circlet.client.api.TD_Location
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object PublicHolidayCalendarTombstone : (String, String, CallContext) -> ARecord {
    @Suppress("DuplicatedCode")
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // The TD_Location reference comes from the registry's selector for that class, so the
        // context's registry must be available.
        return PublicHolidayCalendarRecord(id, true, "", null, null, 0, context.createRefFromSelector(context.registry.tombstoneSelector(TD_Location::class)), arenaId)
    }
}
