/*
 * Builds wildcard filters over git refs. Each single-pattern filter becomes the include rule
 * "+:pattern", and the helpers add refs/heads/ to bare branch names.
 */
package circlet.client.api

data class GitBranchFilter(
    val patterns: List<String>,
    val type: GitBranchFilterType
) {

    constructor(pattern: String) : this(listOf("+:$pattern"), GitBranchFilterType.WildCard)

    companion object {

        val All = GitBranchFilter("*")
        val Branches = GitBranchFilter("refs/heads/*")

        fun branch(name: String) =
            GitBranchFilter(if (name.startsWith("refs/heads/")) name else "refs/heads/$name")

        fun head(name: String) = GitBranchFilter(name)

        fun filterBranches(pattern: String) : GitBranchFilter {
            val name = when {
                pattern.startsWith("refs/heads/") -> pattern
                pattern.isEmpty() -> "refs/heads/*"
                else -> "refs/heads/*$pattern*"
            }
            return GitBranchFilter(name)
        }
    }
}
