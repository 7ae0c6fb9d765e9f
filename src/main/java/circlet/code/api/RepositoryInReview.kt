/*
 * Names a repository in review; deleted defaults to false when the caller omits it.
 */
package circlet.code.api

data class RepositoryInReview(
    val name: String,
    val deleted: Boolean = false
)
