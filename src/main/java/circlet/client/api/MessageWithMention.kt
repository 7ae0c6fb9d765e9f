/*
 * Pairs a chat contact reference with a message reference; firstAfterLimit is optional and
 * defaults to null.
 */
package circlet.client.api

import circlet.client.api.chat.ChatContactRecord
import circlet.platform.api.Ref

data class MessageWithMention(
    val contact: Ref<ChatContactRecord>,
    val message: Ref<ChannelItemRecord>,
    val firstAfterLimit: Boolean? = null
)
