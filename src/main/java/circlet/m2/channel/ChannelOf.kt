/*
 * Returns the message list's channel property itself, not a snapshot, so callers keep observing
 * it; the lifetime goes unused.
 */
package circlet.m2.channel

import circlet.client.api.M2ChannelRecord
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property

private object ChannelOf : (Lifetimed, M2MessageListVm) -> Property<M2ChannelRecord?> {

    override fun invoke(lifetimed: Lifetimed, it: M2MessageListVm): Property<M2ChannelRecord?> {
        return it.channel
    }
}
