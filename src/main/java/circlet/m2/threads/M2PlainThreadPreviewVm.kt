package circlet.m2.threads

import circlet.client.api.ChannelItemRecord
import circlet.client.api.M2ChannelRecord
import circlet.client.api.chat.ChatContactRecord
import circlet.m2.M2MessageVm
import circlet.platform.api.Ref
import circlet.platform.client.toRef
import libraries.coroutines.extra.Lifetime
import runtime.reactive.NULL_PROPERTY
import runtime.reactive.Property

/**
 * The preview of a message that has no thread yet: its contact is the one the message vm makes
 * for a new thread.
 */
class M2PlainThreadPreviewVm(val lifetime: Lifetime, private val messageVm: M2MessageVm) : M2ThreadPreviewVm {
    /**
     * Made a ref in the client's arena, so the preview addresses the message the same way an
     * existing thread's preview does.
     */
    override val message: Ref<ChannelItemRecord> = messageVm.message.toRef(messageVm.client.arena)
    /**
     * Always the null property: a message with no thread has no thread channel.
     */
    override val channel: Property<M2ChannelRecord?> = NULL_PROPERTY

    override fun contact(): ChatContactRecord = messageVm.threadContact()
}
