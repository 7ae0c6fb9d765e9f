/*
 * Groups one repository in review with the list of its commits.
 */
package circlet.code.api

@Suppress("SpellCheckingInspection")
data class RevisionsInReview(
    val repository: RepositoryInReview,
    val commits: List<GitCommitWithGraph>,
)
