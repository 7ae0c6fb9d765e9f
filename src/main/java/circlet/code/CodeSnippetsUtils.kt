/*
 * Finds the row of a discussion's snippet that holds the anchored line, or null when it cannot be
 * located.
 */
package circlet.code

import circlet.code.api.CodeDiscussionRecord
import circlet.code.api.CodeDiscussionSnippet

fun calcDiscussionLineInSnippet(discussion: CodeDiscussionRecord): Int? {
    val anchor = discussion.anchor
    val s = discussion.snippet
    when (s) {
        is CodeDiscussionSnippet.PlainSnippet -> {
            return minus(anchor.line, s.lines.firstOrNull()?.index)
        }
        is CodeDiscussionSnippet.InlineDiffSnippet -> {
            // Index of the first diff row matching either the new or the old anchor line.
            return s.lines.mapIndexed { index, line -> index to line }.firstOrNull { (_, line) ->
                anchor.line != null && anchor.line == line.newLineNum ||
                    anchor.oldLine != null && anchor.oldLine == line.oldLineNum
            }?.first
        }
        null -> {}
    }
    return null
}

private fun minus(a: Int?, b: Int?): Int? {
    if (a == null || b == null) {
        return null
    }
    return a - b
}
