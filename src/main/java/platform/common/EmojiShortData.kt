/*
 * Per-emoji data: the codes, the file, variation values, other names and texts.
 */
package platform.common

class EmojiShortData(
  val ucode: String,
  val ucode2: String?,
  val file: String,
  val vars: List<Int>, // Variation values.
  val otherNames: List<String> = emptyList(),
  val texts: List<String> = emptyList()
)
