/*
 * The code shown with a discussion is either plain code lines or inline diff lines.
 */
package circlet.code.api

import circlet.client.api.CodeLine
import circlet.client.api.CodeLinesProvider
import platform.common.Serializable
import runtime.code.InlineDiffLine

sealed class CodeDiscussionSnippet {

    @Serializable
    class PlainSnippet(override val lines: List<CodeLine>) : CodeDiscussionSnippet(), CodeLinesProvider

    /**
     * Unlike PlainSnippet, this kind does not implement CodeLinesProvider.
     */
    @Serializable
    class InlineDiffSnippet(val lines: List<InlineDiffLine>) : CodeDiscussionSnippet()
}
