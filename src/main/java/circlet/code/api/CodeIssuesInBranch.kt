/*
 * Issue counts per severity for one revision, total and new, with a timestamp.
 */
package circlet.code.api

import kotlin.Pair

class CodeIssuesInBranch(
    val revision: String,
    val timestamp: Long,
    val totalIssues: List<Pair<CodeIssueSeverity, Int>>,
    val newIssues: List<Pair<CodeIssueSeverity, Int>>
)
