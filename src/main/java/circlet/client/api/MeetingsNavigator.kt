/*
 * Holds route names for the meetings area and builds calendar locations, either as a top-level
 * route or nested under a member's profile route.
 */
package circlet.client.api

import runtime.routing.Location

object MeetingsNavigator {
    const val MEETINGS = "meetings"
    const val SETTINGS = "meetings-settings"
    /**
     * Both locations are built lazily on first access and reused afterwards.
     */
    val meetings by lazy { MeetingNavigationLocation(MEETINGS) }
    val manageMeetings by lazy { ConferenceRoomsLocation("manage/$MEETINGS") }

    const val CALENDAR_VIEW_PARAMETER = "view"
    const val CALENDAR = "calendar"

    fun calendarLocation(profile: TD_MemberProfile, parameters: Map<String, String>, standalone: Boolean): Location {
        // With standalone true the base is just "calendar"; otherwise "calendar" is appended to
        // that member's route from the username.
        val baseRef = if (standalone) CALENDAR else Navigator.m.member(profile.username).append(CALENDAR)
        return Location(baseRef, parameters)
    }
}
