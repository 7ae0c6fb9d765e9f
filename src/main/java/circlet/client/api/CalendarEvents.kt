/*
 * Declares one suspend query that, given paging info, a profile id and event kinds, returns a
 * Batch of CalendarEventRef.
 */
package circlet.client.api

import circlet.platform.api.KDateTime
import runtime.batch.Batch
import runtime.batch.BatchInfo

interface CalendarEvents {
    /**
     * Both time bounds default to null, so callers may leave them out.
     */
    suspend fun profileCalendarEvents(
        batchInfo: BatchInfo, profileId: String, kinds: Array<CalendarEventKind>, startingAfter: KDateTime? = null, endingBefore: KDateTime? = null
    ): Batch<CalendarEventRef>
}
