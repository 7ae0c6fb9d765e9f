package circlet.client.api

/**
 * Lines from startLine to startLine + lineCount - 1 come from one commit, e.g. start 10, count 3
 * covers 10, 11 and 12.
 */
class GitAnnotateSection(
    val startLine: Int, // first line of the section
    val lineCount: Int, // number of lines in the section

    val sourceStartLine: Int, // source line number of the section begin
    val commit: GitCommitInfo,
    val path: String // path to the requested file in commit
)
