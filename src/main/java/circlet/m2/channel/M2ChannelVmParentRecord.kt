/*
 * Resolves a chat contact to a property holding its parent contact record, or null when it has
 * none.
 */
package circlet.m2.channel

import circlet.client.api.chat.ChatContactRecord
import circlet.m2.contacts2.parentContact
import circlet.platform.client.property
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.NULL_PROPERTY
import runtime.reactive.Property

internal object M2ChannelVmParentRecord : (Lifetimed, ChatContactRecord) -> Property<ChatContactRecord?> {
    override fun invoke(lt: Lifetimed, it: ChatContactRecord): Property<ChatContactRecord?> =
        when (val parentId = it.parentContact()) {
            null -> NULL_PROPERTY
            else -> parentId.property()
        }
}
