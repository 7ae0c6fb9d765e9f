/*
 * Gathers the inputs for a ChatReaderVm and then creates it. The message list and total count
 * start as an empty list and zero; either messages overload replaces both. The property overload
 * uses flatMap so that both follow whichever list vm the property holds at the time. The contact
 * must be set, by the constructor or by contact(), before build().
 */
package circlet.m2.channel

import circlet.client.api.ChannelItemRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.chat.ChatContactRecord
import circlet.m2.channel.reading.ChatReaderVm
import circlet.m2.chatContactsArena
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import runtime.reactive.Property
import runtime.reactive.mutableProperty
import runtime.reactive.property.flatMap

class ChatReaderVmBuilder(
    val lifetime: Lifetime,
    val me: Ref<TD_MemberProfile>,
    val client: KCircletClient,
    val scroll: ChatScrollableController,
    var contact: Property<ChatContactRecord>? = null,
) {
    var messages: Property<List<ChannelItemRecord>> = mutableProperty(listOf())
    var totalMessages: Property<Int> = mutableProperty(0)

    //build with messages vm
    fun messages(vm: M2MessageListVm): ChatReaderVmBuilder {
        messages = vm.valuesProperty(lifetime)
        totalMessages = vm.totalMessages
        return this
    }

    fun messages(vmProp: Property<M2MessageListVm>): ChatReaderVmBuilder {
        totalMessages = lifetime.flatMap(vmProp) { it.totalMessages }
        // Each list vm that the property switches to gets its values property created under the
        // builder's own lifetime.
        messages = lifetime.flatMap(vmProp) { it.valuesProperty(this@ChatReaderVmBuilder.lifetime) }

        return this
    }

    fun contact(contactProp: Property<ChatContactRecord>) {
        contact = contactProp
    }


    /**
     * Throws a NullPointerException when no contact was given. Also looks up the chat contacts
     * arena with the trace "M2Reader".
     */
    suspend fun build(): M2ReaderVm {
        return ChatReaderVm(
            contact!!, lifetime, me, client, chatContactsArena(client, "M2Reader"),
            messages, totalMessages, scroll
        )
    }
}
