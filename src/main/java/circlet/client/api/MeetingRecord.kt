/*
 * Serializable meeting record with start and finish times, optional timezone, all-day flag, and
 * mutable room and participant arrays.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.ATimeZone
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * arenaId defaults to MeetingArena's prefix, tying records to that arena.
 */
@ApiSerializable
class MeetingRecord(override val id: String, override val archived: Boolean, val starts: KDateTime, val finishes: KDateTime, val timezone: ATimeZone?, val allDay: Boolean, var rooms: Array<Ref<TD_Location>>, var participants: Array<Participant>, val article: Ref<ArticleRecord>?, override val arenaId: String = MeetingArena.prefix):ARecord {
    /**
     * Always null for meeting records.
     */
    override val temporaryId: String?
        get() = null;
}
