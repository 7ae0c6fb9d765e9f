package circlet.client.api

/**
 * old is null for an added file and new for a deleted one; path, when set, overrides the path the
 * change is shown under.
 */
data class GitCommitChange(
    val changeType: GitCommitChangeType,
    val old: GitFile?,
    val new: GitFile?,
    val revision: String,
    val diffSize: GitDiffSize?,
    val path: String?
)
