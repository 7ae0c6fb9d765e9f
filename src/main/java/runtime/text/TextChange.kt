/*
 * Pairs a replaced range with new text; last is the offset just past the range.
 */
package runtime.text

data class TextChange(val range: TextRange, val text: String)

val TextChange.start get() = range.start
val TextChange.length get() = range.length
val TextChange.newLength get() = text.length
val TextChange.last get() = start + length
