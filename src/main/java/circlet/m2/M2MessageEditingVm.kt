/*
 * Exposes the message being edited and its channel view model, which loads separately and may be
 * null.
 */
package circlet.m2

import circlet.client.api.ChannelItemRecord
import circlet.m2.channel.M2ChannelVm
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.LoadingValue
import runtime.reactive.Property

interface M2MessageEditingVm : Lifetimed {
    val message: ChannelItemRecord

    val channel: Property<LoadingValue<M2ChannelVm?>>
}
