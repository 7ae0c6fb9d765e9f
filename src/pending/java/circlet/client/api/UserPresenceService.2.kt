package circlet.client.api

import runtime.date.DateTimeMode
import runtime.date.formatDateTime

val ONLINE = PresenceStatus(true)
val NEVER_SEEN = PresenceStatus(false)

/**
 * Online wins over any timestamp; a missing timestamp when offline gives "never seen".
 */
fun PresenceStatus.lastSeen(): String {
    return if (online) {
        "online"
    }
    else {
        timestamp?.let {
            "last seen ${formatDateTime(it, DateTimeMode.DEFAULT)}"
        } ?: "never seen"
    }
}
