/*
 * Holds one calendar event occurrence as a serializable data class of read-only fields: kind,
 * start, end, optional recurrence rule text, all-day flag, time zone, timestamps and archived
 * flag.
 */
package circlet.client.api

import circlet.platform.api.ATimeZone
import circlet.platform.api.KDateTime
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class CalendarEventOccurrence(
    val id: String,
    val kind: CalendarEventKind,
    val start: KDateTime,
    val end: KDateTime,
    val recurrenceRule: String?,
    val allDay: Boolean,
    val timeZone: ATimeZone,
    val created: KDateTime,
    val lastModified: KDateTime,
    val archived: Boolean
)
