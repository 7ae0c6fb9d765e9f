package circlet.stubs.server

import circlet.client.api.PresenceStatus
import circlet.client.api.UserPresenceService
import circlet.client.api.UserPresenceStatus

/** The members' presence: a member is online while a client of theirs is connected. */
class Presence(private val store: Store) : UserPresenceService by notServed() {
    override suspend fun onlineStatuses(): Array<String> = store.online().toTypedArray()

    override suspend fun statuses(): Array<UserPresenceStatus> {
        val online = store.online()
        return store.members().map { UserPresenceStatus(it.id, PresenceStatus(it.id in online)) }.toTypedArray()
    }
}
