/*
 * Holds one rendered snippet line: gutter text, optional colors, and content.
 */
package circlet.code

data class MessageCodeLine(val gutter: String, val gutterColor: String?, val text: String, val color: String?)
