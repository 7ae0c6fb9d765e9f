/*
 * Keeps one shared reactive presence property per user id and keeps it current from the server.
 * Each time the connection becomes Connected, init cancels any pending reset, subscribes to live
 * presence messages and applies a one-off snapshot. When the connection drops, a delayed task
 * marks every cached user offline but keeps their timestamps. Every map access is wrapped in
 * Sync.exec on the map.
 */
package circlet.app

import circlet.client.api.NEVER_SEEN
import circlet.client.api.PresenceStatus
import circlet.client.api.impl.userPresenceService
import circlet.platform.api.UserTiming
import circlet.platform.api.event
import circlet.platform.client.ConnectionStatus
import circlet.platform.client.KCircletClient
import libraries.basics.Sync
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.launchForEach
import libraries.coroutines.extra.nested
import runtime.Cancellable
import runtime.Ui
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty
import runtime.reactive.view
import runtime.uiDispatch

class UserPresenceStatusCache {
    private val statuses = mutableMapOf<String, MutableProperty<PresenceStatus>>()

    internal fun init(client: KCircletClient) {
        val lifetime = client.lifetime.nested()
        var resetStatuses: Cancellable? = null
        client.connectionStatus.view(lifetime) { lt, connectionStatus ->
            when (connectionStatus) {
                is ConnectionStatus.Connected -> {
                    // A reconnect within the delay cancels the pending offline reset, so statuses
                    // do not flicker.
                    resetStatuses?.cancel()
                    launch(lt, Ui) {
                        val statusMessages = client.api.userPresenceService().subscribe(lt.nested())
                        statusMessages.launchForEach(lifetime, Ui) {
                            val status = getStatus(it.user, it.status)
                            status.value = it.status
                        }

                        // This local snapshot list shadows the map field inside this block.
                        val statuses = client.api.userPresenceService().statuses()
                        UserTiming.event("UI:applyPresenceStatuses") {
                            for (s in statuses) {
                                val status = getStatus(s.user, s.status)
                                // Properties that getStatus just created already hold s.status, so
                                // they are skipped here.
                                if (status.value == s.status) continue

                                val curr = s.status
                                val prev = status.value
                                // A timestamped status is only replaced by a newer timestamped one
                                if (prev.timestamp != null && (curr.timestamp == null || prev.timestamp!! >= curr.timestamp!!)) continue
                                // Reached when prev has no timestamp, or curr is newer. For
                                // example, prev at 100 and curr at 120 is applied, while curr at
                                // 90 or with no timestamp is skipped.
                                status.value = curr
                            }
                        }
                    }
                }

                else -> {
                    resetStatuses = uiDispatch.dispatch(1500) {
                        // This re-check covers a reconnect that happens before the task runs.
                        if (client.connectionStatus.value is ConnectionStatus.Connected) return@dispatch
                        Sync.exec(statuses) {
                            statuses.values.forEach { status ->
                                status.value = PresenceStatus(false, status.value.timestamp)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The default is used only when the entry is first created. Later calls get the existing
     * property, whatever default they pass.
     */
    fun getStatus(userId: String, default: PresenceStatus = NEVER_SEEN): MutableProperty<PresenceStatus> = Sync.exec(statuses) {
        statuses.getOrPut(userId) { mutableProperty(default) }
    }
}
