package circlet.stubs.server

import circlet.client.api.UserStatusBadge
import circlet.client.api.UserStatusService
import circlet.platform.api.ATimeZone

/** The members' status badges of the data file. */
class Statuses(private val store: Store) : UserStatusService by notServed() {
    override suspend fun statuses(clientTimezone: ATimeZone?): List<UserStatusBadge> = store.statuses
}
