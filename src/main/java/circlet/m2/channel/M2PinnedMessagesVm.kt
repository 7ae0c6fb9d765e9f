package circlet.m2.channel

import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChannelPinnedMessages
import circlet.client.api.M2ChannelRecord
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.propertyFetch
import circlet.platform.client.toExtensionRef
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty
import runtime.ui

/**
 * The messages pinned in a channel, read from the channel's pinned-messages record and kept up to
 * date with it; empty, and [ready] false, until the record has loaded.
 */
class M2PinnedMessagesVm(
    override val lifetime: Lifetime,
    val client: KCircletClient,
    val channel: Ref<M2ChannelRecord>
) : Lifetimed {
    /**
     * A record without messages shows an empty list.
     */
    val messages: MutableProperty<List<Ref<ChannelItemRecord>>> = mutableProperty(emptyList())
    /**
     * Set on the first record and never reset, so it tells loaded-and-empty apart from not yet
     * loaded.
     */
    val ready: MutableProperty<Boolean> = mutableProperty(false)

    init {
        launch(lifetime, ui) {
            channel.toExtensionRef(ChannelPinnedMessages::class).propertyFetch().forEach(lifetime) {
                // Every change of the record replaces the whole list.
                messages.value = it.messages ?: emptyList()
                ready.value = true
            }
        }
    }
}
