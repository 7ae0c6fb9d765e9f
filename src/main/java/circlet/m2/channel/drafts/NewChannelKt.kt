/*
 * Shows a draft chat for a contact that has no channel yet, and swaps in a real channel view model
 * once one exists. The returned property first holds a draft message list. Two paths can start the
 * swap: the draft getting its first message, which ensures a channel record, and a server
 * subscription reporting the channel. Both call a local switch that runs at most once. The switch
 * waits until the real list shows every draft text, then clears the draft storage.
 */
package circlet.m2.channel.drafts

import circlet.client.api.InitialChannelRef
import circlet.client.api.M2ChannelRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.m2
import circlet.m2.M2ChannelMode
import circlet.m2.channel.LatestMessagesProvider
import circlet.m2.channel.M2MessageList
import circlet.m2.channel.M2MessageListProvider
import circlet.m2.channel.M2MessageListVm
import circlet.m2.channel.m2Persistence
import circlet.m2.channel.messages.M2ChannelMessagesVm
import circlet.m2.contacts.drafts.NewChannelContact
import circlet.m2.contacts2.contactRecordRef
import circlet.m2.contacts2.ensureChannelRecord
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.durableFlux
import circlet.platform.client.propertyFetch
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.nestedOrTerminated
import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import runtime.Ui
import runtime.async.atomicBoolean
import runtime.async.backoff
import runtime.reactive.Property
import runtime.reactive.awaitValue
import runtime.reactive.filter
import runtime.reactive.first
import runtime.reactive.mutableProperty
import runtime.reactive.property.map

val log: KLogger = KLoggers.logger("app-state/m2/channel/new/NewChannel")

suspend fun createNewChannelMessageList(
    lifetime: Lifetime,
    client: KCircletClient,
    me: Ref<TD_MemberProfile>,
    mode: M2ChannelMode,
    contact: NewChannelContact,
    featureFlags: Property<List<String>> = Property.create(emptyList())
): Property<M2MessageListVm> {

    // The draft list, its message-count watcher and the server subscription live on this nested
    // lifetime, while the swapped-in view model uses the outer lifetime.
    val messagesLifetime = lifetime.nestedOrTerminated()

    val messagesPersistence = m2Persistence(client, contact.key)

    val messages = NewChannelMessageList(
        messagesLifetime,
        me,
        messagesPersistence,
        contact,
        client
    )

    val property = mutableProperty<M2MessageListVm>(messages)

    // ensures the switch to the real channel happens only once
    val switchedToLatest = atomicBoolean(false)

    suspend fun switchToLatest(channel: Ref<M2ChannelRecord>, provider: M2MessageListProvider) {
        // compareAndSet returns true only for the first caller, so a trigger that arrives later
        // from the other path returns here.
        val initialized = switchedToLatest.compareAndSet(false, true)
        if (!initialized) return

        if (log.isDebugEnabled) log.debug("[me=${me.resolve().username}] switchToLatest: init channel with provider=${provider::class.simpleName}")
        val messageList = M2MessageList(hasPrev = false, hasNext = false)
        val newChannelVm = M2ChannelMessagesVm.create(
            lifetime,
            client,
            mode,
            me,
            provider,
            messageList,
            messagesPersistence,
            featureFlags = featureFlags.value,
            contact = channel.contactRecordRef(client.arena).propertyFetch()
        )
        // Waits until every draft text appears among the real channel's texts, so drafted messages
        // don't vanish on swap. For example, a draft with "hi" and "yo" needs both in the new
        // list. The check ignores order and repeat counts.
        newChannelVm.awaitValue(lifetime) {
            it.values.map { item -> item.text }.containsAll(messages.value.values.map { item -> item.text })
        }

        property.value = newChannelVm

        // clean up
        launch(lifetime, Ui) {
            // Draft persistence and contact state are cleared only after the property has
            // switched, in a separate Ui coroutine.
            messagesPersistence?.clear()
            contact.clear()
        }
    }

    // Fires once, the first time the draft's message count rises above zero.
    messagesLifetime
        .map(messages.totalMessages) { it > 0 }
        .filter { it }
        .first()
        .forEach(lifetime) {
            launch(lifetime, Ui) {
                val channel = messages.initChannel(client)
                // A null ref means no channel record was obtained, so this path does not switch.
                channel?.let {
                    switchToLatest(
                        channel = it,
                        provider = LatestMessagesProvider
                    )
                }
            }
        }

    durableFlux(
        messagesLifetime,
        client,
        { lt ->
            val response = client.api.m2().waitForChannel(lt, contact.key)
            // The initial response may already carry a channel ref. The response's channel is
            // returned to durableFlux, and the second lambda handles the channel refs delivered
            // through it.
            val ref = response.initial.ref
            ref?.let {
                switchToLatest(
                    channel = it,
                    provider = LatestMessagesProvider
                )
            }
            response.channel
        },
        { channelRef ->
            switchToLatest(
                channel = channelRef,
                provider = LatestMessagesProvider
            )
        }
    )

    return property
}

private suspend fun NewChannelMessageList.initChannel(client: KCircletClient): Ref<M2ChannelRecord>? {
    return backoff {
        // Runs inside backoff and yields null while the draft is empty; otherwise it yields the
        // ref from ensureChannelRecord.
        if (totalMessages.value > 0) contact.value.ensureChannelRecord(client) else null
    }
}
