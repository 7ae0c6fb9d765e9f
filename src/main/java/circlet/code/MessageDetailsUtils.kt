package circlet.code

import circlet.code.api.CodeDiscussionAddedFeedEvent
import circlet.code.api.CodeDiscussionAnchor
import circlet.code.api.CodeDiscussionSnippet
import circlet.platform.client.resolve
import runtime.code.diffGutterColorRaw
import runtime.code.diffLineColorRaw
import runtime.code.lineChar

fun CodeDiscussionSnippet.toPlainSnippet(anchor: CodeDiscussionAnchor): List<MessageCodeLine>? = when (this) {
    is CodeDiscussionSnippet.InlineDiffSnippet -> {
        var emptyLinePlaceholder: String? = null
        lines.map {
            // Placeholder width is taken from the first line's number
            if (emptyLinePlaceholder == null) {
                // A line with neither number falls back to 0, giving a one-space placeholder.
                val lineNum = it.oldLineNum ?: it.newLineNum ?: 0
                emptyLinePlaceholder = " ".repeat(lineNum.toString().length)
            }
            // Line numbers are shown one higher than stored; a missing side is padded with spaces
            // of the first line's number width.
            MessageCodeLine("${it.oldLineNum?.let { it + 1 } ?: emptyLinePlaceholder} ${it.newLineNum?.let { it + 1 } ?: emptyLinePlaceholder}", diffGutterColorRaw(it.type, "#00000000"), "${it.type?.lineChar() ?: ""} ${it.text}", diffLineColorRaw(it.type))
        }
    }
    is CodeDiscussionSnippet.PlainSnippet -> {
        // Numbering ends at the anchor line, shown one higher as in the inline diff: anchor 10
        // with 3 lines starts at 8, and pre-increment shows 9, 10, 11. A null anchor line counts
        // as 0.
        var initialLine = (anchor.line ?: 0) - (lines.size - 1)
        lines.map { MessageCodeLine((++initialLine).toString(), null, it.text, null) }
    }
    else -> null
}

fun CodeDiscussionAddedFeedEvent.toPlainSnippetView(): List<MessageCodeLine>? {
    // The discussion is resolved first because the snippet and anchor live on it.
    val discussion = codeDiscussion.resolve()
    return discussion.snippet?.toPlainSnippet(discussion.anchor)
}
