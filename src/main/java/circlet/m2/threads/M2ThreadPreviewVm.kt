package circlet.m2.threads

import circlet.client.api.ChannelItemRecord
import circlet.client.api.M2ChannelRecord
import circlet.client.api.chat.ChatContactRecord
import circlet.platform.api.Ref
import runtime.reactive.Property

/**
 * The thread of a message as the message list shows it: the thread's first message, its channel
 * (null while the thread has none) and its chat contact.
 */
interface M2ThreadPreviewVm {
    val message: Ref<ChannelItemRecord>
    /**
     * Holds null while the thread has no channel, as for a message that has no thread yet.
     */
    val channel: Property<M2ChannelRecord?>

    fun contact(): ChatContactRecord
}
