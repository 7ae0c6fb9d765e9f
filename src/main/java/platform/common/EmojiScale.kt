/*
 * Emoji scale factors; suffix returns "@2" only for HighDensity.
 */
package platform.common

enum class EmojiScale(val scale: Int) {
  Regular(1),
  HighDensity(2);

  fun suffix(): String = when (this) {
    Regular -> ""
    HighDensity -> "@2"
  }
}
