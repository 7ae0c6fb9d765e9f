package circlet.code.api

/**
 * Identifies one commit within one repository, since commit hashes alone may repeat across
 * repositories.
 */
data class RevisionInReview(
    val repository: String,   // repository name
    val commit: String        // commit hash
)
