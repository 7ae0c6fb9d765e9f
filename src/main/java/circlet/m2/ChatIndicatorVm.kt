package circlet.m2

import circlet.client.api.chat.M2UnreadStatus
import circlet.platform.client.KCircletClient
import circlet.platform.client.records
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty
import runtime.ui

/**
 * The chat's global unread indicator, read from the unread-status arena and kept up to date by
 * its updates.
 */
class ChatIndicatorVm(val lifetime: Lifetime, val client: KCircletClient) {
    /**
     * Stays null while the arena holds no unread-status record.
     */
    val unreadStatus: MutableProperty<M2UnreadStatus?> = mutableProperty(null)

    init {
        launch(lifetime, ui) {
            val arena = chatUnreadStatusArena(client)
            // The initial value is read before updates are followed, so the indicator has a value
            // before the first change arrives.
            unreadStatus.value = arena.records<M2UnreadStatus>().firstOrNull()
            // Records of other types in the update stream are ignored.
            arena.updates.forEach(lifetime) { if (it is M2UnreadStatus) unreadStatus.value = it }
        }
    }
}
