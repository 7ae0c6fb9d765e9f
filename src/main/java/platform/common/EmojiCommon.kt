package platform.common

import kotlin.text.Typography

object EmojiCommon {
  /**
   * Lowercase letters, digits, '+', '-' and '_'; variations add "::" only in MD_PATTERN.
   */
  val NAME_PATTERN = Regex("[a-z0-9+\\-_]+")
  val USER_INPUT_PATTERN = Regex(":(${NAME_PATTERN.pattern}):")

  /**
   * Emoji name (optionally with a variation) wrapped in colons and zero-width spaces.
   */
  val MD_PATTERN = Regex(":${Typography.zwsp}([a-z0-9+\\-_:]+)${Typography.zwsp}:")

  /**
   * Returns the (almost) pathname of the emoji to get it from the server.
   */
  fun emojiHref(emoji: String, format: EmojiFormat, size: EmojiSize, scale: EmojiScale, version: Long? = null): String {
    // Example: "smile", Raster, Large, HighDensity, version 3 gives
    // "/emojis/v2/large/smile@2?version=3".
    return buildString {
      append("/emojis/")
      append(format.stringValue)
      append('/')
      append(size.stringValue)
      append('/')
      append(emoji)
      append(scale.suffix())

      if (version != null) {
        append("?version=")
        append(version)
      }
    }
  }

  /**
   * Surrounds [emoji] with markdown-friendly zero-width markers.
   */
  fun emojiInMarkdown(emoji: String) = ":\u200b${emoji}\u200b:"

  /**
   * Called with a Markdown [text] of the type `:zero-width-space:emoji-name:zero-width-space:`,
   * removes the zero-width markers. If the text is invalid, results are unpredictable, but this
   * won't return null.
   */
  fun emojiFromMarkdown(text: String, dropVariation: Boolean = false) =
    text.trim(':', '\u200b').let { md ->
      if (!dropVariation) md else md.substringBefore("::")
    }
}
