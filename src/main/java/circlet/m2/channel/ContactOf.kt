/*
 * Returns the message list's contact property itself rather than its current value, so callers can
 * follow contact changes; the lifetime goes unused.
 */
package circlet.m2.channel

import circlet.client.api.chat.ChatContactRecord
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property

private object ContactOf : (Lifetimed, M2MessageListVm) -> Property<ChatContactRecord> {
    override fun invoke(lifetimed: Lifetimed, it: M2MessageListVm): Property<ChatContactRecord> {
        return it.contact
    }
}
