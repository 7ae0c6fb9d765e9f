/*
 * Hands out `NewChannelContact` objects that share one contacts arena and one persisted list
 * stored under a fixed key. Both are loaded asynchronously on `Ui` and bound to `lifetime`. At
 * start-up, `init` waits for both and replays the saved records into the arena. `newContact`
 * suspends until both are loaded and takes the current contact context derived from `me`.
 */
package circlet.m2.contacts.drafts

import circlet.client.api.ContactInfoContext
import circlet.client.api.TD_MemberProfile
import circlet.client.api.chat.ChatContactRecord
import circlet.m2.chatContactsArena
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import circlet.platform.client.modifications.ModificationsListPersistence
import circlet.platform.client.modifications.arenaRecordsModificationPersistence
import kotlinx.coroutines.Deferred
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.async
import libraries.coroutines.extra.launch
import runtime.reactive.Property
import runtime.reactive.property.map
import runtime.Ui

class NewChannelContactsVm(
    val lifetime: Lifetime,
    val client: KCircletClient,
    val me: Property<TD_MemberProfile>
) {
    private val contactsArena: Deferred<ClientArena> = async(lifetime, Ui) {
        chatContactsArena(client, "NewChannel")
    }

    private val contactPersistence: Deferred<ModificationsListPersistence<ChatContactRecord>> = async(lifetime, Ui) {
        chatContactsPersistence(client)
    }

    /**
     * Recomputed whenever `me` changes, and `newContact` takes a snapshot of the value at call
     * time.
     */
    private val contactInfoContext: Property<ContactInfoContext> = lifetime.map(me) {
        ContactInfoContext(client.arena, it.id)
    }

    init {
        launch(lifetime, Ui) {
            val arena = contactsArena.await()
            val persistence = contactPersistence.await()
            // Restored records are applied in ascending last-message time, and records without a
            // last message count as 0, so they go first.
            persistence.restore().sortedBy { it.entry.lastMessage?.time ?: 0L }.forEach { arena.applyOptimisticUpdate(it.entry) }
        }
    }

    suspend fun newContact(data: ChatContactRecord): NewChannelContact {
        return NewChannelContact(data, contactInfoContext.value, contactsArena.await(), contactPersistence.await())
    }

    companion object {
        private const val CONTACTS_PERSISTENCE_KEY = "NewChannelContactsVm"

        /**
         * Exposed on the companion so callers without a VM instance open the same persisted list
         * under `CONTACTS_PERSISTENCE_KEY`.
         */
        suspend fun chatContactsPersistence(client: KCircletClient): ModificationsListPersistence<ChatContactRecord> {
            return arenaRecordsModificationPersistence(CONTACTS_PERSISTENCE_KEY, client)
        }
    }
}
