/*
 * Exposes the status of the profile in workspace.me as a reactive view model and builds the
 * "until" choices for a status end time. myStatus follows workspace.me and switches to that
 * profile's entry in the status badge cache, and statusVm maps it to a UserStatusVm, or null when
 * vm() finds nothing set.
 */
package circlet.app

import circlet.client.api.UserStatusBadge
import circlet.platform.api.aNow
import circlet.platform.api.JodaDateTime
import circlet.platform.api.format
import circlet.platform.api.hour
import circlet.platform.api.plusDays
import circlet.platform.api.plusHours
import circlet.platform.api.toDate
import circlet.platform.api.toDateTimeAtStartOfDay
import circlet.workspaces.Workspace
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.date.DateFormat
import runtime.reactive.Property
import runtime.reactive.property.flatMap
import runtime.reactive.property.map

class UserStatusSettingsVM(
    override val lifetime: Lifetime,
    val workspace: Workspace
) : Lifetimed {

    private val myStatus: Property<UserStatusBadge?> = flatMap(workspace.me) { profile ->
        workspace.userStatusBadgeCache.getStatus(profile.id)
    }

    private val tillHourOptions: List<Int> = listOf(2, 4, 6)

    val statusVm: Property<UserStatusVm?> = map(myStatus) { status -> status?.vm() }

    fun tillOptions(): List<Pair<String, JodaDateTime>> {
        val now = aNow
        val hour = now.hour
        val today = now.toDate().toDateTimeAtStartOfDay()
        // Only offsets that stay within today are kept: at 21:xx, offset 2 gives 23 and stays,
        // while 4 and 6 reach 25 and 27 and are dropped.
        val hourOptions = tillHourOptions.filter { hour + it < 24 }.map {
            // Built from start of day plus whole hours, so minutes are dropped: at 14:40, offset 2
            // gives 16:00.
            val tillHour = today.plusHours(hour + it)
            "until " + tillHour.format(DateFormat.HOURS_AND_MINUTES) to tillHour
        }
        // The tomorrow choice is always present, always last, and points at the start of tomorrow.
        val tillTomorrow = "until tomorrow" to today.plusDays(1)
        return hourOptions + listOf(tillTomorrow)
    }
}
