/*
 * Emoji sizes; Small and Normal share "medium", so getOrDefault("medium") returns Small, and
 * unknown strings also give Small.
 */
package platform.common

enum class EmojiSize(val stringValue: kotlin.String) {
  Small("medium"),
  Normal("medium"),
  Large("large");

  override fun toString() = stringValue

  companion object {
    fun getOrDefault(string: String): EmojiSize = values().find { it.stringValue == string } ?: Small
  }
}
