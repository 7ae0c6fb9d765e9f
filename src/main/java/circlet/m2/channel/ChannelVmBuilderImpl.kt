/*
 * Builds channel view models for a chat contact. It can build a draft for a contact not yet saved
 * as a channel, or a live channel whose message list opens at a chosen anchor. Each path assembles
 * a message list, a scroll controller, a reader view model fed with those messages and the
 * contact's draft container, then wraps them in one M2ChannelVm. All parts share the builder's
 * lifetime.
 */
package circlet.m2.channel

import circlet.client.api.ContactInfoContext
import circlet.client.api.M2
import circlet.client.api.TD_MemberProfile
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.impl.m2
import circlet.m2.ChannelsVm
import circlet.m2.M2ChannelMode
import circlet.m2.chatContactsArena
import circlet.m2.channel.drafts.createNewChannelMessageList
import circlet.m2.channel.messages.M2ChannelMessagesVm
import circlet.m2.contacts.drafts.NewChannelContact
import circlet.m2.contacts2.subscribed
import circlet.platform.api.millis
import circlet.platform.api.isTemporary
import circlet.platform.api.Ref
import circlet.platform.api.UserTiming
import circlet.platform.client.KCircletClient
import circlet.platform.client.property
import libraries.coroutines.extra.Lifetime
import runtime.reactive.Property
import runtime.reactive.property.flatMap
import libraries.priratia.KLoggers

private val log = KLoggers.logger("ChannelVmBuilder")

class ChannelVmBuilderImpl(
        private val channelsVm: ChannelsVm,
        private val lifetime: Lifetime,
        private val me: Ref<TD_MemberProfile>,
        private val mode: M2ChannelMode,
        featureFlags: Property<List<String>>,
        private val m2: M2 = channelsVm.client.api.m2()
) : ChannelVmBuilder {
    // Read through channelsVm on each access rather than stored.
    private val client: KCircletClient
        get() = channelsVm.client

    val featureFlags: Property<List<String>> = featureFlags

    // Wraps the raw record in a NewChannelContact, using an arena context for the current member,
    // then delegates to the overload below.
    override suspend fun createDraftVM(contact: ChatContactRecord): M2ChannelVm {
        val context = ContactInfoContext(client.arena, me.id)
        val contactVm = NewChannelContact(contact, context, chatContactsArena(client, "createDraft"), null)
        return createDraftVM(contactVm)
    }

    override suspend fun createDraftVM(contact: NewChannelContact): M2ChannelVm {
        // A draft's scroll controller always starts in bottom mode rather than at an anchor.
        val scroll = ChatScrollableController(ChatScrollableMode.ScrollToBottom, contact.contact)
        val mlp = createNewChannelMessageList(lifetime, client, me, mode, contact, channelsVm.featureFlags)
        val reader = ChatReaderVmBuilder(lifetime, me, client, scroll, null)
                .apply {
                    messages(mlp)
                    // The reader's contact is derived from the message list, so it tracks whatever
                    // contact the list currently reports; flatMap runs in the reader builder's
                    // lifetime.
                    contact(this@apply.lifetime.flatMap(mlp) { messages -> messages.contact })
                }
                .build()
        val chContainer = channelsVm.draft(lifetime, contact.contact)
        return M2ChannelVm(channelsVm, lifetime, client, me, mlp, reader, mode, scroll, chContainer)
    }

    // Picks the opening anchor. For example, with unread set and mode.unreadFirst on, the list
    // opens at FirstUnreadAnchor built from the read time in millis; with either false, or a null
    // record, it opens at the latest messages.
    override suspend fun createChannelVM(contact: ChatContactRecord): M2ChannelVm {
        return createChannelVM(contact, {
            when {
                it != null && it.unreadStatus?.unread == true && mode.unreadFirst
                -> {
                    FirstUnreadAnchor(it.readTime?.millis, it.subscribed)
                }

                it != null -> LatestMessagesProvider
                else -> LatestMessagesProvider
            }
        })
    }

    override suspend fun createMessageLinkVM(contact: ChatContactRecord, messageId: String): M2ChannelVm {
        // The list opens at the given message instead of an unread or latest position.
        return createChannelVM(contact) { MessageLinkAnchor(messageId) }
    }

    internal suspend fun createChannelVM(contact: ChatContactRecord, getMessagesProvider: (data: ChatContactRecord?) -> M2MessageListProvider): M2ChannelVm {
        // A temporary record makes require throw IllegalArgumentException; such contacts go
        // through createDraftVM instead.
        require(!contact.isTemporary)
        log.debug { "Create channel vm for ${contact.key}" }
        val st = UserTiming.start("createChannelVm:${contact.key}")

        // The contact is turned into a client property so the messages and reader view models
        // follow later updates.
        val contactVm = contact.property(client)
        val mlp = getMessagesProvider(contact)
        // The scroll controller gets the same provider as the message list, so both start from the
        // same anchor.
        val scrollController = ChatScrollableController(mlp, contact)
        val m2ChannelMessagesVm = M2ChannelMessagesVm.create(
                lifetime,
                client,
                mode,
                me,
                mlp,
                m2 = m2,
                featureFlags = channelsVm.featureFlags.value,
                contact = contactVm
        )
        val readerVm = ChatReaderVmBuilder(lifetime, me, client, scrollController, contactVm)
                .apply {
                    messages(m2ChannelMessagesVm)
                }
                .build()
        val chContainer = channelsVm.draft(lifetime, contact)
        return M2ChannelVm(channelsVm, lifetime, client, me, m2ChannelMessagesVm, readerVm, mode, scrollController, chContainer).apply {
            // The timing started above ends only after the channel view model is fully
            // constructed.
            UserTiming.end(st)
            log.debug { "Channel vm created for ${contact.key}" }
        }
    }
}
