/*
 * Maps a message list vm to its own contact property, ignoring the lifetime argument, wherever a
 * function of this shape is expected.
 */
package circlet.m2.channel

import circlet.client.api.chat.ChatContactRecord
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property

internal object DraftReaderContactFunction : (Lifetimed, M2MessageListVm) -> Property<ChatContactRecord> {
    override fun invoke(lt: Lifetimed, it: M2MessageListVm): Property<ChatContactRecord> {
        return it.contact
    }
}
