/*
 * Holds a commit in a named repository with its linked reviews, an optional graph layout line, and
 * an unreachable flag that defaults to false.
 */
package circlet.code.api

import circlet.client.api.GitCommitInfo
import circlet.client.api.GitGraphLayoutLine
import circlet.platform.api.Ref

data class GitCommitWithGraph(
    val repositoryName: String,
    val commit: GitCommitInfo,
    val reviews: List<Ref<CodeReviewRecord>> = emptyList(),
    val layout: GitGraphLayoutLine? = null,
    val unreachable: Boolean = false
)
