/*
 * Defines the presence service contract, whose deprecated calls are superseded by
 * subscribeForUpdates and onlineStatuses, and turns a PresenceStatus into a readable last-seen
 * label. Subscriptions are tied to a LifetimeSource and deliver updates over a ReceiveChannel.
 */
package circlet.client.api

import circlet.platform.api.annotations.OldHttpApiMethod
import circlet.platform.api.annotations.RESTMethodKind
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource
import runtime.date.DateTimeMode
import runtime.date.formatDateTime

interface UserPresenceService {
    @Deprecated("Use subscribeForUpdates()")
    suspend fun subscribe(lifetime: LifetimeSource): ReceiveChannel<UserPresenceStatus>

    @Deprecated("Use onlineStatuses()")
    @OldHttpApiMethod(RESTMethodKind.QUERY)
    suspend fun statuses(): Array<UserPresenceStatus>

    suspend fun subscribeForUpdates(lifetime: LifetimeSource): ReceiveChannel<UserPresenceUpdate>

    suspend fun onlineStatuses(): Array<String>
}

val ONLINE = PresenceStatus(true)
val NEVER_SEEN = PresenceStatus(false)

fun PresenceStatus.lastSeen(): String {
    return if (online) {
        "online"
    }
    else {
        // Reached only when offline: a timestamp yields "last seen" plus its DEFAULT-formatted
        // date, otherwise "never seen".
        timestamp?.let {
            "last seen ${formatDateTime(it, DateTimeMode.DEFAULT)}"
        } ?: "never seen"
    }
}
