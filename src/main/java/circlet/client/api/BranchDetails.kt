/*
 * Bundles a branch's info, last commit and stats, dated by that commit.
 */
package circlet.client.api

class BranchDetails(
    val branchInfo: BranchInfo,
    val lastCommit: GitCommitInfo,
    val stats: BranchStats,
    val default: Boolean
) {
    fun date(): Long = lastCommit.commitDate
}
