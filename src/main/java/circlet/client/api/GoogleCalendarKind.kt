/*
 * Sealed hierarchy of three calendar kinds, each fixing isPrimary at construction.
 */
package circlet.client.api

sealed class GoogleCalendarKind(val isPrimary: Boolean) {
    object PrimaryCalendar : GoogleCalendarKind(true)
    /**
     * The only kind built with isPrimary set to false.
     */
    data class ConferenceRoomCalendar(val conferenceRoomId: String) : GoogleCalendarKind(false)
    data class PrimaryUserCalendar(val profileId: String) : GoogleCalendarKind(true)
}
