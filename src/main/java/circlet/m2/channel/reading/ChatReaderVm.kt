package circlet.m2.channel.reading

import circlet.client.api.ChannelItemRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.chat.M2UnreadStatus
import circlet.client.api.impl.m2
import circlet.m2.channel.ChatScrollableController
import circlet.m2.channel.M2ReaderVm
import circlet.platform.api.Ref
import circlet.platform.api.aDateTime
import circlet.platform.api.isTemporary
import circlet.platform.api.millis
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import circlet.principals.isUser
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.reactive.Property
import runtime.ui

/**
 * Reads a channel as its view scrolls: the last message shown is marked read on the server, and
 * the contact's read time and unread counter follow at once.
 */
class ChatReaderVm(
    private val contact: Property<ChatContactRecord>,
    override val lifetime: Lifetime,
    private val me: Ref<TD_MemberProfile>,
    private val client: KCircletClient,
    private val contactsArena: ClientArena,
    private val messages: Property<List<ChannelItemRecord>>,
    private val totalMessages: Property<Int>,
    scroll: ChatScrollableController
) : M2ReaderVm, Lifetimed {

    /**
     * Taken once at construction, so reading while the channel is open does not move the unread
     * marker.
     */
    override val unreadSince: Long? =
        contact.value.takeIf { it.unreadStatus?.unread == true }?.readTime?.millis

    init {
        scroll.lastVisibleMessage.forEach(lifetime) { messageVm ->
            val record = messageVm?.message
            // Messages and contacts that are still temporary are not yet on the server, so they
            // are never marked read.
            if (record != null && !record.isTemporary && !contact.value.isTemporary) read(record)
        }
    }

    private fun read(record: ChannelItemRecord) {
        val current = contact.value
        val readTime = current.readTime?.millis
        // The read time only moves forward, so scrolling back to older messages changes nothing.
        if (readTime != null && readTime >= record.time) return

        // unread: the delivered messages of others after the one read
        val unread = messages.value.count { it.time > record.time && !it.isTemporary && !it.author.isUser(me.id) }
        // Only loaded messages are counted, so the counter covers what this list holds. The
        // contact is updated before the server call, so the badge changes at once.
        contactsArena.applyOptimisticUpdate(
            current.copy(
                readTime = record.created.aDateTime,
                unreadStatus = if (unread > 0) M2UnreadStatus(true, unread) else null
            )
        )
        launch(lifetime, ui) {
            // The server call follows the local update and does not wait for it.
            client.api.m2().readMessage(record.id)
        }
    }

    override suspend fun readAll() {
        // An empty channel or a temporary contact has nothing to mark.
        if (totalMessages.value == 0 || contact.value.isTemporary) return
        val last = messages.value.lastOrNull { !it.isTemporary }
        // The read time moves to the last delivered message, or stays as it was when none is
        // loaded. The unread status is always cleared.
        contactsArena.applyOptimisticUpdate(
            contact.value.copy(readTime = last?.created?.aDateTime ?: contact.value.readTime, unreadStatus = null)
        )
    }
}
