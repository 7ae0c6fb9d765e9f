/*
 * A named picker category holding its list of emoji strings.
 */
package platform.common

class EmojiPickerCategory(
  val name: String,
  val emojis: List<String>
)
