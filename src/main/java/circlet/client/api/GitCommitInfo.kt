package circlet.client.api

import circlet.platform.api.Ref

/**
 * Dates are epoch milliseconds. heads holds the full ref names pointing at this commit, so both
 * branches ("refs/heads/...") and tags are read from it.
 */
data class GitCommitInfo(
    val id: String,
    val message: String,
    val authorDate: Long,
    val commitDate: Long,
    val author: GitAuthorInfo,
    val committer: GitAuthorInfo,
    val authorProfile: Ref<TD_MemberProfile>?,
    val parents: List<String>,
    val heads: List<String>,
    val signature: GitCommitSignature?
)
