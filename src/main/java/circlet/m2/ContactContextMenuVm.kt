/*
 * Backs a chat contact's context menu: it exposes settings readiness, subscription and pinned
 * state, and applies pinning or mark-as-read to the local contacts arena before calling the
 * server.
 */
package circlet.m2

import circlet.client.api.chat.ChatContactBridgeRecord
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.chat.M2UnreadStatus
import circlet.client.api.impl.m2
import circlet.m2.extensions.subscription
import circlet.platform.client.KCircletClient
import circlet.settings.SettingsVM
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed

class ContactContextMenuVm(override val lifetime: Lifetime, val client: KCircletClient, val contactExtBridge: ChatContactBridgeRecord?, val contactRecord: ChatContactRecord) : Lifetimed {
    val settings = SettingsVM(lifetime, client, contactRecord)

    val ready = settings.ready

    val subscription = contactExtBridge?.ext.subscription
    /**
     * Snapshot taken at construction; pin() does not change this value.
     */
    val pinned: Boolean = contactRecord.pinned

    suspend fun pin(pinned: Boolean) {
        val channelId = contactRecord.id
        // The arena gets the optimistic copy first, so the change shows before the server replies;
        // only the pinned flag differs from the original record.
        chatContactsArena(client, "ContactContextMenuVm").apply { applyOptimisticUpdate(contactRecord.copy(pinned = pinned)) }
        client.api.m2().pin(channelId, pinned)
    }

    suspend fun markAsRead() {
        // Unread status is reset locally to not unread with count 0; the server read call happens
        // only when a last message exists, so a contact without one is cleared locally only.
        chatContactsArena(client, "ContactContextMenuVm").apply { applyOptimisticUpdate(contactRecord.copy(unreadStatus = M2UnreadStatus(false, 0))) }
        contactRecord.lastMessage?.let { client.api.m2().readMessage(it.id) }
    }
}
