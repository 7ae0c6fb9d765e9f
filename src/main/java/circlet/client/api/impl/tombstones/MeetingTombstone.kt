package circlet.client.api.impl.tombstones

import circlet.client.api.MeetingRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.KDateTime

/**
 * Builds a placeholder meeting record carrying only id and arenaId, with archived set so callers
 * can tell it apart from a live meeting.
 */
internal object MeetingTombstone :
    Function3<String, String, CallContext, ARecord> {
    /**
     * Named arguments keep each value on its field even if MeetingRecord reorders its parameters.
     * context is never read, so only id and arenaId vary between calls. allDay is false and
     * article is null.
     */
    override fun invoke(
        arenaId: String,
        id: String,
        context: CallContext
    ): ARecord {
        // starts and finishes take KDateTime values from empty strings, and the collection fields are
        // empty arrays rather than null.
        return MeetingRecord(
            id = id,
            archived = true,
            starts = KDateTime(""),
            finishes = KDateTime(""),
            timezone = null,
            allDay = false,
            rooms = emptyArray(),
            participants = emptyArray(),
            article = null,
            arenaId = arenaId
        )
    }
}
