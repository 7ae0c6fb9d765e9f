/*
 * A single line of an inline diff, with old and new line numbers and file offsets, optional syntax
 * markup, and the ranges deleted and inserted within the line.
 */
package runtime.code

import runtime.text.TextRange

class InlineDiffLine(
    override val text: String,
    val type: DiffLineType?,
    val oldLineNum: Int?,
    val newLineNum: Int?,
    val oldFileOffset: Int,
    val newFileOffset: Int,
    val syntax: List<SyntaxMarkup>?,
    val deletes: List<TextRange>? = null,
    val inserts: List<TextRange>? = null
) : TextLine {
    /**
     * The safe call skips the extension, so a null type gives "" here, not the space that lineChar
     * returns for null.
     */
    val lineChar: String
        get() = type?.lineChar() ?: ""
}
