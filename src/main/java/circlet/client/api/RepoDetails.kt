/*
 * Repository summary with its name, URLs, size, a list of commits, the default branch, branch and
 * commit totals, and lastUpdated as a Long.
 */
package circlet.client.api

public class RepoDetails(
    public val name: String,
    public val urls: RepositoryUrls,
    public val size: PR_RepositorySize,
    public val commits: List<GitCommitInfo>,
    public val defaultBranch: BranchInfo,
    public val totalBranches: Int,
    public val totalCommits: Int,
    public val lastUpdated: Long
)
