package circlet.client.api.impl.tombstones

import circlet.client.api.MeetingRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.KDateTime
import kotlin.jvm.functions.Function3

/**
 * Builds a placeholder meeting record carrying only id and arenaId, with tombstone set so callers
 * can tell it apart from a live meeting.
 */
internal object ArenaTombstoneFactory11 :
    Function3<String, String, CallContext, ARecord> {
    override fun invoke(
        arenaId: String,
        id: String,
        context: CallContext
    ): ARecord {
        // start and finish take KDateTime values from empty strings, and the collection fields are
        // empty arrays rather than null.
        return MeetingRecord(
            id = id,
            tombstone = true,
            start = KDateTime(""),
            finish = KDateTime(""),
            created = null,
            allDay = false,
            tags = emptyArray(),
            participants = emptyArray(),
            author = null,
            arenaId = arenaId
        )
    }
}
