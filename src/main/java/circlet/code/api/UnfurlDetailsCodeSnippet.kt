/*
 * Serializable unfurl details for a code snippet: the anchor it refers to, plus the code lines
 * shown.
 */
package circlet.code.api

import circlet.client.api.CodeLine
import circlet.platform.api.serialization.ApiSerializable

import platform.common.UnfurlDetails

@ApiSerializable
data class UnfurlDetailsCodeSnippet(
    val anchor: CodeSnippetAnchor,
    val lines: List<CodeLine>
) : UnfurlDetails
