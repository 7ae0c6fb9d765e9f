/*
 * Mirrors a draft chat contact into a client arena and an optional persisted list. `update` builds
 * a record from the newest channel item, applies it optimistically, then adds or replaces it in
 * persistence. `clear` archives that last record and removes it. `reader` holds the record written
 * most recently, so `clear` does nothing before the first `update`.
 */
package circlet.m2.contacts.drafts

import circlet.client.api.ChannelItemRecord
import circlet.client.api.ContactInfoContext
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.toMessageInfo
import circlet.platform.api.aDateTime
import circlet.platform.client.ClientArena
import circlet.platform.client.modifications.ModificationsListPersistence

class NewChannelContact(
    val contact: ChatContactRecord,
    private val context: ContactInfoContext,
    private val chatContactsArena: ClientArena,
    private val chatContactPersistence: ModificationsListPersistence<ChatContactRecord>?
) {
    private var reader : ChatContactRecord? = null

    val key: String
        get() = contact.key

    fun clear() {
        reader?.let {
            chatContactsArena.applyOptimisticUpdate(it.copy(archived = true))
            chatContactPersistence?.remove(listOf(it))
        }
    }

    fun update(values: List<ChannelItemRecord>) {
        // An empty list throws here, and the arena and persistence stay untouched.
        val info = values.last()
        val newReader = contact.copy(lastMessage = info.toMessageInfo(), readTime = info.created.aDateTime)
        chatContactsArena.applyOptimisticUpdate(newReader)
        chatContactPersistence?.let { persistence ->
            val oldReader = reader
            // The first update adds an entry, and later ones replace the previous record, so
            // persistence keeps one entry per instance.
            if (oldReader != null) {
                persistence.replace(oldReader, newReader)
            }
            else {
                persistence.add(newReader)
            }
        }
        reader = newReader
    }
}
