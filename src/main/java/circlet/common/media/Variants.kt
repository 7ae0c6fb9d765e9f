/*
 * String names for image variants, with from choosing the emoji variant that fits a given size and
 * display scale.
 */
package circlet.common.media

import platform.common.EmojiSize

object Variants {
    const val CHAT_IMAGE_PREVIEW = "chat-image-preview"
    const val CHAT_IMAGE_PREVIEW_2X = "chat-image-preview-2x"
    const val CHAT_STICKER_PREVIEW_2X = "chat-sticker-2x"
    const val EMOJI = "emoji"
    const val EMOJI_2X = "emoji-2x"
    const val JUMBO_EMOJI = "jumbo-emoji"
    const val JUMBO_EMOJI_2X = "jumbo-emoji-2x"

    /**
     * A scale of 1 or less picks the 1x name and anything above picks the 2x name, so Large with
     * scale 2 gives jumbo-emoji-2x.
     */
    fun from(size : EmojiSize, scale: Int): String {
        return when {
            size == EmojiSize.Small && scale <= 1 -> EMOJI
            size == EmojiSize.Small && scale > 1 -> EMOJI_2X
            size == EmojiSize.Large && scale <= 1 -> JUMBO_EMOJI
            size == EmojiSize.Large && scale > 1 -> JUMBO_EMOJI_2X
            else -> error("Unreachable code")
        }
    }
}
