/*
 * Keeps one observable badge property per user id, filled from the user status service. While the
 * client is connected, init subscribes to status updates and runs a full reload. Reload events go
 * through a conflated channel, which handles them one at a time with a two-second pause after
 * each. Update events apply only the badges they carry, while a full reload also clears users
 * missing from the result. Each access to the map is synchronized on it, and getStatus hands out
 * the same property for an id, so holders see later changes.
 */
package circlet.app

import circlet.client.api.UserStatusBadge
import circlet.client.api.UserStatusUpdate
import circlet.client.api.impl.userStatusService
import circlet.platform.api.UserTiming
import circlet.platform.api.event
import circlet.platform.api.clientTimeZone
import circlet.platform.client.ConnectionStatus
import circlet.platform.client.KCircletClient
import kotlinx.coroutines.channels.Channel
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.delay
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.launchForEach
import libraries.coroutines.extra.nestedOrTerminated
import libraries.priratia.PriraTia
import runtime.Ui
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty
import runtime.reactive.view

class UserStatusBadgeCache {
    /**
     * Entries are only added, never removed, so a property returned by getStatus stays the one
     * that later updates write to.
     */
    private val statuses: MutableMap<String, MutableProperty<UserStatusBadge?>> = mutableMapOf()

    companion object : PriraTia() {

    }

    internal fun init(client: KCircletClient) {
        val lifetime = client.lifetime.nestedOrTerminated()

        // Conflated capacity keeps at most one pending request, so many Reload events arriving
        // during a reload cause only one more reload.
        val reloadRequests = Channel<Unit>(Channel.CONFLATED)
        val currentClient = client

        // reload requests are processed one at a time, with a pause between reloads
        reloadRequests.launchForEach(lifetime, Ui) {
            reload(currentClient)
            delay(2_000)
        }

        client.connectionStatus.view(lifetime) { lt: Lifetime, status: ConnectionStatus ->
            @Suppress("IntroduceWhenSubject")
            when (status) {
                is ConnectionStatus.Connected -> {
                    // lt ends when the status leaves Connected, which ends this subscription and
                    // its collecting loop; a new connection subscribes again.
                    launch(lt, Ui) {
                        if (!lt.isTerminated) {
                            // If the subscription returns null, no updates are collected, but the
                            // reload below still runs.
                            client.api.userStatusService().subscribeForUpdates(lt.nestedOrTerminated(), clientTimeZone)?.launchForEach(lt, Ui) {
                                when (it) {
                                    is UserStatusUpdate.Reload -> reloadRequests.trySend(Unit)
                                    is UserStatusUpdate.Update -> synchronized(statuses) {
                                        applyActualStatuses(it.statuses)
                                    }
                                }
                            }

                            reload(currentClient)
                        }
                    }
                }
                else -> {
                    // nop
                }
            }
        }
    }

    private suspend fun reload(client: KCircletClient) {
        // A null answer from the service skips the reload and leaves cached values as they are.
        val actualStatuses = client.api.userStatusService().statuses(clientTimeZone) ?: return

        UserTiming.event("UserStatusBadgeCache:reload") {
            val hasActualStatus = actualStatuses.map { it.userId }.toSet()

            if (logger.isTraceEnabled) {
                logger.trace("Obtained ${actualStatuses.size} actual user status badges ")
            }

            synchronized(statuses) {
                applyActualStatuses(actualStatuses)

                // Users missing from the full list are set to null, not removed: with cached ids a
                // and b and a result holding only b, a's property becomes null.
                val clearedStatus  = statuses.filterKeys { !hasActualStatus.contains(it) }
                clearedStatus.forEach { it.value.value = null }
            }
        }
    }

    private fun applyActualStatuses(actualStatuses: List<UserStatusBadge>) {
        UserTiming.event("✋UserStatusBadgeCache:applyActualStatuses") {
            for (status in actualStatuses) {
                // A badge with neither a system nor a custom part is stored as null, the same as
                // having no status.
                val normalized = if (status.system == null && status.custom == null) null else status
                // A new id gets a property that already holds the value; an existing property is
                // overwritten only when its value differs.
                val prop = statuses.getOrPut(status.userId) { mutableProperty(normalized) }
                if (prop.value != status) {
                    prop.value = normalized
                }
            }
        }
    }

    fun getStatus(userId: String, badge: UserStatusBadge? = null): MutableProperty<UserStatusBadge?> = synchronized(statuses) {
        // badge only seeds a property created here; for an id already cached it is ignored and the
        // existing property is returned.
        statuses.getOrPut(userId) { mutableProperty(badge) }
    }
}
