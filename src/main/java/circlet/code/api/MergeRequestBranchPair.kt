/*
 * Links a repository to its source and target branches, where the plain string fields are
 * deprecated for the MergeRequestBranch infos, which default to null when omitted.
 */
package circlet.code.api

data class MergeRequestBranchPair(
    val repository: String,
    @Deprecated("Use [sourceBranchInfo]")
    val sourceBranch: String,
    @Deprecated("Use [targetBranchInfo]")
    val targetBranch: String,
    @Deprecated("Use [sourceBranchInfo]")
    val sourceBranchRef: String,
    val sourceBranchInfo: MergeRequestBranch? = null,
    val targetBranchInfo: MergeRequestBranch? = null
)
