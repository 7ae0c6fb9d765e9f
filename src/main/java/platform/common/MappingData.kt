/*
 * Emoji data: short data per key, default picker categories and variation strings by number.
 */
package platform.common

class MappingData(
  val allEmojis: Map<String, EmojiShortData>,
  val defaultCategories: List<EmojiPickerCategory>,
  val variations: Map<Int, String>
)
