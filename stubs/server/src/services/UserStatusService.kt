package circlet.stubs.server

import circlet.client.api.UserCustomStatus
import circlet.client.api.UserStatusBadge
import circlet.client.api.UserStatusService
import circlet.client.api.UserStatusUpdate
import circlet.platform.api.ATimeZone
import circlet.platform.api.JodaDateTime
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource

/** The members' status badges of the data file, and the custom availability the member sets, pushed to every connection's update streams. */
class Statuses(private val store: Store, private val memberId: String) : UserStatusService by notServed() {
    override suspend fun statuses(clientTimezone: ATimeZone?): List<UserStatusBadge> = store.statuses.values.toList()

    /** The member's custom status becomes available or not till the time given; its custom name stays. */
    override suspend fun alterCustomAvailability(available: Boolean, till: JodaDateTime) {
        val had = store.statuses[memberId]
        val badge = UserStatusBadge(memberId, had?.system, UserCustomStatus(available, till, had?.custom?.customName))
        store.statuses[memberId] = badge
        store.statusStreams.forEach { it.trySend(UserStatusUpdate.Update(listOf(badge))) }
    }

    override suspend fun subscribeForUpdates(lifetime: LifetimeSource, clientTimezone: ATimeZone?): ReceiveChannel<UserStatusUpdate> =
        store.statusStreams.open(Channel(Channel.UNLIMITED), lifetime)
}
