/*
 * One analysis-tool finding, with optional line, offset and length and the commit where it was
 * first seen.
 */
package circlet.code.api

class CodeIssue(
    val line: Int?,
    val offset: Int?,
    val length: Int?,
    val tool: String,
    val category: String,
    val type: String,
    val severity: CodeIssueSeverity,
    val message: String,
    val description: String?,
    val firstSeenInCommit: String
)
