/*
 * Editing view model for one message: it holds a new lifetime taken from the message's editing
 * lifetimes, the record to edit, and its channel as a loading property.
 */
package circlet.m2

import circlet.client.api.ChannelItemRecord
import circlet.m2.channel.M2ChannelVm
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime
import runtime.reactive.LoadingValue
import runtime.reactive.Property
import runtime.reactive.load

internal class M2MessageEditingVmImpl(private val messageVm: M2MessageVm) : M2MessageEditingVm {

    override val lifetime: Lifetime = messageVm.editingVmLifetimes.next()

    /**
     * Edits the resolved projected item when the message has one, otherwise the message record
     * itself.
     */
    override val message: ChannelItemRecord =
        messageVm.message.projectedItem?.resolve() ?: messageVm.message

    override val channel: Property<LoadingValue<M2ChannelVm?>> = this.load { messageVm.getCurrentOrOriginalChannel() }
}
