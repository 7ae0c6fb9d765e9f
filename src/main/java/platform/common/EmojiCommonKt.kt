/*
 * Builds emoji names with a variation suffix and defines the zero-width space character.
 */
@file:JvmName("EmojiCommonKt")

package platform.common

import kotlin.text.Typography

fun MappingData.withVariation(emoji: String, variation: Int): String {
  // An unknown variation number makes getValue throw NoSuchElementException.
  val tone = this.variations.getValue(variation)
  return "$emoji::$tone"
}

/**
 * `\u200b` (zero-width space).
 */
val Typography.zwsp: Char get() = '\u200b'
