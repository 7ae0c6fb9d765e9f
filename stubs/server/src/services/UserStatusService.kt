package circlet.stubs.server

import circlet.client.api.UserCustomStatus
import circlet.client.api.UserStatusBadge
import circlet.client.api.UserStatusService
import circlet.platform.api.ATimeZone
import circlet.platform.api.JodaDateTime

/** The members' status badges of the data file, and the custom availability the member sets. */
class Statuses(private val store: Store, private val memberId: String) : UserStatusService by notServed() {
    override suspend fun statuses(clientTimezone: ATimeZone?): List<UserStatusBadge> = store.statuses.values.toList()

    /** The member's custom status becomes available or not till the time given; its custom name stays. */
    override suspend fun alterCustomAvailability(available: Boolean, till: JodaDateTime) {
        val had = store.statuses[memberId]
        store.statuses[memberId] = UserStatusBadge(memberId, had?.system, UserCustomStatus(available, till, had?.custom?.customName))
    }
}
