/*
 * One line of code text with an optional index, an offset and optional syntax markup.
 */
package circlet.client.api

import runtime.code.SyntaxMarkup
import runtime.code.TextLine

class CodeLine(
    override val text: String,
    val index: Int?,
    val offset: Int,
    val syntax: List<SyntaxMarkup>?
) : TextLine {

    companion object {
        val Empty = CodeLine("", 0, 0, null)
    }
}
