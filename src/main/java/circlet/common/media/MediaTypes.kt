/*
 * String constants that name the kinds of media the code handles, from image attachments to
 * stickers and emoji.
 */
package circlet.common.media

object MediaTypes {
    const val CHAT_IMAGE_ATTACHMENT = "chat-image-attachment"
    const val DOCUMENT_IMAGE_ATTACHMENT = "document-image-attachment"
    const val CHAT_STICKER = "chat-sticker"
    const val CHAT_ANIMATED_STICKER = "chat-animated-sticker"
    const val EMOJI = "emoji"
}
