package circlet.m2.threads

import circlet.client.api.ChannelItemRecord
import circlet.client.api.chat.ChatContactRecord
import circlet.platform.api.Ref

/**
 * The thread of a message as the message list shows it: the thread's first message and its chat
 * contact.
 */
interface M2ThreadPreviewVm {
    val message: Ref<ChannelItemRecord>

    fun contact(): ChatContactRecord
}
