/*
 * Carries a list of branches together with a separate total count.
 */
package circlet.client.api

class GitBranchList(
    val total: Int,
    val branches: List<BranchInfo>
)
