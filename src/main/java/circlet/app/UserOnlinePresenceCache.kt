/*
 * Keeps an observable online flag per user, kept in step with the server's presence service. After
 * init, each time the connection reports Connected, it subscribes to presence updates and then
 * loads a full snapshot. Update events patch the listed users, while Reload events request another
 * snapshot through a conflated channel. A snapshot marks the listed users online and every other
 * cached user offline. All map access goes through exec on the map, and getStatus returns the same
 * property per user, so callers see later changes.
 */
package circlet.app

import circlet.client.api.UserPresence
import circlet.client.api.UserPresenceUpdate
import circlet.client.api.impl.userPresenceService
import circlet.platform.api.UserTiming
import circlet.platform.api.event
import circlet.platform.client.ConnectionStatus
import circlet.platform.client.KCircletClient

import kotlinx.coroutines.channels.Channel

import libraries.basics.Sync.exec
import libraries.coroutines.extra.delay
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.launchForEach
import libraries.coroutines.extra.nestedOrTerminated

import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty
import runtime.reactive.view
import runtime.ui

class UserOnlinePresenceCache {
    private val statuses: MutableMap<String, MutableProperty<Boolean>> = mutableMapOf()

    internal fun init(client: KCircletClient) {

        val lt = client.lifetime.nestedOrTerminated()
        // CONFLATED keeps at most one pending reload, so a burst of Reload events during a
        // snapshot load or the 2-second pause collapses into one further reload.
        val reload = Channel<Unit>(Channel.CONFLATED)

        reload.launchForEach(lt, ui) {
            reload(client)
            delay(2000)
        }

        client.connectionStatus.view(lt) { lt, status ->
            if (status is ConnectionStatus.Connected) {
                lt.launch(ui) {
                    if (!lt.isTerminated) {
                        val service = client.api.userPresenceService()
                        val source = lt.nestedOrTerminated()
                        val updates = service.subscribeForUpdates(source)

                        updates.launchForEach(lt, ui) { update ->
                            when (update) {
                                is UserPresenceUpdate.Reload -> reload.trySend(Unit)
                                is UserPresenceUpdate.Update -> exec(statuses) {
                                    applyActualStatuses(update.statuses)
                                }
                            }
                        }

                        // The snapshot is loaded after subscribing, so changes sent while it loads
                        // still arrive as updates.
                        reload(client)
                    }
                }
            }
        }
    }

    private suspend fun reload(client: KCircletClient) {
        val service = client.api.userPresenceService()
        val actual = service.onlineStatuses()
        UserTiming.event("UserPresenceStatusCache:reload") {
            val hasActualStatus = actual.toSet()
            exec(statuses) {
                applyActualStatuses(actual.map { UserPresence(it, true) })
                // Users missing from the snapshot go offline. applyActualStatuses only covers users
                // in the snapshot, so this step turns the rest back to false.
                statuses.filterKeys { it !in hasActualStatus }.forEach { (_, prop) -> prop.value = false }
            }
        }
    }

    private fun applyActualStatuses(actual: List<UserPresence>) {
        UserTiming.event("✋UserPresenceStatusCache:applyActualStatuses") {
            actual.forEach {
                // A property created here starts at the reported value, so the check below finds
                // no difference for a new user.
                val prop = statuses.getOrPut(it.user) { mutableProperty(it.online) }
                if (prop.value != it.online) { // only statuses that differ get overwritten
                    prop.value = it.online
                }
            }
        }
    }

    /**
     * Creates the property with initialValue only on the first request for a user; later calls
     * return the existing property and ignore initialValue.
     */
    fun getStatus(userId: String, initialValue: Boolean = false): MutableProperty<Boolean> =
            exec(statuses) {
                statuses.getOrPut(userId) { mutableProperty(initialValue) }
            }
}
