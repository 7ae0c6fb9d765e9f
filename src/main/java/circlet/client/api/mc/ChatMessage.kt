/*
 * Chat message content as a closed hierarchy: either plain text or a block built from sections,
 * with optional style, outline and message data.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
sealed class ChatMessage {
    class Text(val text: String) : ChatMessage()

    /**
     * The sections hold the block's content, while style, outline and messageData may each be
     * null.
     */
    class Block(
        val style: MessageStyle?,
        val outline: MessageOutline?,
        val sections: List<MessageSectionElement>,
        val messageData: String?
    ) : ChatMessage()
}
