/*
 * Emoji formats and their string values; getOrDefault falls back to Vector for unknown strings.
 */
package platform.common

enum class EmojiFormat(val stringValue: kotlin.String) {
  Vector("v1"),
  Raster("v2");

  override fun toString() = stringValue

  companion object {
    fun getOrDefault(string: String): EmojiFormat = values().find { it.stringValue == string } ?: Vector
  }
}
