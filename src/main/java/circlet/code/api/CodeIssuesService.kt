/*
 * Suspend lookups of code issues for a project's repository, plus an extension that copies an
 * issue with a new first-seen commit.
 */
package circlet.code.api

import circlet.client.api.ProjectKey

interface CodeIssuesService {
    suspend fun loadIssues(project: ProjectKey, repository: String, commit: String, path: String, onlyNew: Boolean): List<CodeIssue>
    suspend fun loadIssuesInfo(project: ProjectKey, repository: String, branch: String?, count: Int): List<CodeIssuesInBranch>
    suspend fun loadIssuesCategories(project: ProjectKey, repository: String, commit: String, onlyNew: Boolean): List<String>
    suspend fun loadIssuesFiles(project: ProjectKey, repository: String, commit: String, onlyNew: Boolean, severity: CodeIssueSeverity?, category: String?): List<String>
}

/**
 * Builds a new CodeIssue with every field copied except firstSeenInCommit, because CodeIssue is
 * not a data class and has no copy method.
 */
fun CodeIssue.withCommit(firstSeenInCommit: String): CodeIssue = CodeIssue(
    line,
    offset,
    length,
    tool,
    category,
    type,
    severity,
    message,
    description,
    firstSeenInCommit
)
