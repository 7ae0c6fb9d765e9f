/*
 * Hands out chat channel view models for contacts and caches them in lifetime-bound retainers.
 * Both channel overloads end in one choice: a message-link view model, kept under a
 * contact-plus-message key, or a plain one kept under a contact-plus-mode key. The plain one is a
 * live channel, or a draft when the contact is temporary. thread() reuses that path with a
 * thread-panel mode, and lookup() reads the same contact-plus-mode keys. Drafts and uncreated
 * contacts are handed off to M2DraftsVm and NewChannelContactsVm.
 */
package circlet.m2

import circlet.client.api.M2ChannelRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.chat.ChatContactRecord
import circlet.completion.CompletionVm
import circlet.m2.channel.M2ChannelVm
import circlet.m2.channel.M2DraftContainer
import circlet.m2.channel.M2DraftsVm
import circlet.m2.contacts.drafts.NewChannelContact
import circlet.m2.contacts.drafts.NewChannelContactsVm
import circlet.m2.contacts2.ContactListVm
import circlet.m2.contacts2.contactRecordRef
import circlet.m2.threads.M2ThreadPreviewVm
import circlet.platform.api.JodaDateTime
import circlet.platform.api.Ref
import circlet.platform.api.UserTiming
import circlet.platform.api.isTemporary
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolveOrFetchOrNull
import circlet.platform.client.uiRefResolver
import libraries.coroutines.extra.Lifetime
import libraries.priratia.KLoggers
import runtime.persistence.PersistenceKey
import runtime.reactive.Property
import runtime.reactive.whenTrue
import runtime.utils.LifetimedRetainer

private val log = KLoggers.logger("chat/ChannelsVm")

class ChannelsVm(
    val client: KCircletClient,
    val me: Property<TD_MemberProfile>,
    val completion: CompletionVm,
    val drafts: M2DraftsVm,
    featureFlags: Property<List<String>>,
    val contactList: ContactListVm,
    val searchHistoryLimit: Property<Int>,
    searchHistoryTimeLimit: Property<JodaDateTime?>
) {

    // The retainer keeps 8 channel view models when persistence covers all arenas, and 50
    // otherwise.
    private val numberToKeepAlive = when {
        client.persistenceConfiguration.enabled(PersistenceKey.AllArenas) -> 8
        else -> 50
    }

    private val keepAliveRetainer = LifetimedRetainer<String, M2ChannelVm>(numberToKeepAlive)
    // Message-link view models go in their own retainer, created with capacity 1, and apart from
    // the keep-alive channel cache.
    private val emptyRetainer = LifetimedRetainer<String, M2ChannelVm>(1)
    private val notInitializedContacts = NewChannelContactsVm(client.lifetime, client, me)

    val featureFlags = featureFlags
    val searchHistoryTimeLimit = searchHistoryTimeLimit

    suspend fun channel(
        viewerLifetime: Lifetime,
        channelRecord: Ref<M2ChannelRecord>,
        mode: M2ChannelMode = M2ChannelMode.Messenger(),
        message: String? = null
    ): M2ChannelVm {
        // Throws IllegalStateException when the channel's contact can be neither resolved locally
        // nor fetched.
        val contact = channelRecord.contactRecordRef(client.arena).resolveOrFetchOrNull()
            ?: throw IllegalStateException("Cannot fetch ChatContactRecord from M2ChannelRecord")
        return channel(viewerLifetime, contact, mode, message)
    }

    suspend fun channel(
        viewerLifetime: Lifetime,
        contact: ChatContactRecord,
        mode: M2ChannelMode = M2ChannelMode.Messenger(),
        message: String? = null
    ): M2ChannelVm {
        val mark = UserTiming.start("ChannelsVm.channel(contact=${contact.key})")
        // A temporary contact has no channel yet, so it is opened as a draft further down.
        val channelExist = !contact.isTemporary
        // A message is honoured only for Messenger or ThreadPanel modes on an existing channel. In
        // every other case it is logged and dropped, and the contact opens normally.
        val vm = if (message != null &&
            (mode is M2ChannelMode.Messenger || mode is M2ChannelMode.ThreadPanel) &&
            channelExist
        ) {
            openMessageLink(viewerLifetime, contact, message, mode)
        } else {
            if (message != null) {
                log.warn { "Could not open message $message in channel: key=${contact.key}, contact=${contact::class}" }
            }
            openContact(viewerLifetime, contact, channelExist, mode)
        }
        // finishes the timing once the channel is ready
        vm.ready.whenTrue(viewerLifetime) { UserTiming.end(mark) }
        return vm
    }

    suspend fun thread(
        viewerLifetime: Lifetime,
        parentVm: M2ChannelVm,
        thread: M2ThreadPreviewVm,
        messageId: String?
    ): M2ChannelVm {
        // The thread's messageId is passed as the message, so a non-null id opens the thread
        // through the message-link path.
        val threadMode = M2ChannelMode.ThreadPanel(thread, true)

        val contact = thread.contact()
        return channel(viewerLifetime, contact, threadMode, messageId)
    }


    fun lookup(
        viewerLifetime: Lifetime,
        contact: ChatContactRecord,
        mode: M2ChannelMode
    ): M2ChannelVm? {
        // Uses the same contact-plus-mode key as openContact, so it finds only view models opened
        // without a message link.
        return keepAliveRetainer.lookupLocked(viewerLifetime, contact.compositeKey(mode))
    }

    private fun ChatContactRecord.compositeKey(mode: M2ChannelMode): String {
        // For example, contact key "abc" in Messenger mode gives "abc[Messenger]". Only the mode's
        // class name is used, so two ThreadPanel modes for the same contact share one entry.
        return "${key}[${mode::class.simpleName}]"
    }

    private fun ChatContactRecord.compositeKey(message: String): String {
        // For example, contact key "abc" with message "m1" gives "abc/m1".
        return "${key}/${message}"
    }

    private suspend fun openContact(
        viewerLifetime: Lifetime,
        contact: ChatContactRecord,
        channelExist: Boolean,
        mode: M2ChannelMode
    ): M2ChannelVm {
        // The builder gets the retainer's lifetime lt and a member ref made from me's current
        // value.
        return keepAliveRetainer.item(viewerLifetime, contact.compositeKey(mode)) { lt ->
            val builder = M2ChannelVm.builder(
                featureFlags,
                this@ChannelsVm,
                lt,
                Ref<TD_MemberProfile>(me.value.id, me.value.arenaId, uiRefResolver(client.arena.lifetime, client.arena)),
                mode
            )
            // Existing channels get a channel view model. Temporary contacts are first turned into
            // a NewChannelContact and get a draft view model.
            if (channelExist) {
                builder.createChannelVM(contact)
            } else {
                val newContact = createNewContact(contact)
                builder.createDraftVM(newContact)
            }
        }
    }

    private suspend fun openMessageLink(
        viewerLifetime: Lifetime,
        contact: ChatContactRecord,
        message: String,
        mode: M2ChannelMode
    ): M2ChannelVm {
        val vm = emptyRetainer.item(viewerLifetime, contact.compositeKey(message)) { lt ->

            log.debug { "Populate new message link vm ${contact.compositeKey(message)}" }
            val builder = M2ChannelVm.builder(
                featureFlags,
                this@ChannelsVm,
                lt,
                Ref<TD_MemberProfile>(me.value.id, me.value.arenaId, uiRefResolver(client.arena.lifetime, client.arena)),
                mode
            )
            builder.createMessageLinkVM(contact, message)
        }
        // Runs on every call, outside the factory lambda, so reopening the same link repositions
        // even a retained view model.
        vm.jumpTo(message)
        return vm
    }

    suspend fun createNewContact(contact: ChatContactRecord): NewChannelContact {
        return notInitializedContacts.newContact(contact)
    }

    suspend fun draft(
        lt: Lifetime,
        contact: ChatContactRecord
    ): M2DraftContainer {
        return drafts.get(contact, lt)
    }

    internal suspend fun readAll() {
        // Covers only view models held by keepAliveRetainer; message-link view models in
        // emptyRetainer are not included.
        keepAliveRetainer.forEach { it.readAll() }
    }
}
