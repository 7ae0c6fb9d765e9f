/*
 * Gives a MessageLinkAnchor for the fixed message id, whatever contact is passed in, null
 * included.
 */
package circlet.m2.channel

import circlet.client.api.chat.ChatContactRecord

internal class MessageLinkProviderFunction(private val messageId: String) : (ChatContactRecord?) -> M2MessageListProvider {
    override fun invoke(it: ChatContactRecord?): M2MessageListProvider {
        return MessageLinkAnchor(messageId)
    }
}
