/*
 * Groups the issues reported for one file path.
 */
package circlet.code.api

class CodeIssuesInFile(
    val path: String,
    val issues: List<CodeIssue>
)
