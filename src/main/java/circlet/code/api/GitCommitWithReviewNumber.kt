/*
 * Holds a commit in a named repository together with references to its code reviews, which default
 * to empty.
 */
package circlet.code.api

import circlet.client.api.GitCommitInfo
import circlet.platform.api.Ref

data class GitCommitWithReviewNumber(
    val repositoryName: String,
    val commit: GitCommitInfo,
    val reviews: List<Ref<CodeReviewRecord>> = emptyList()
)
