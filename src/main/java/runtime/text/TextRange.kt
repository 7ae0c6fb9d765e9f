/*
 * A span given by its starting offset and length, not by its end offset.
 */
package runtime.text

data class TextRange(val start: Int, val length: Int)
