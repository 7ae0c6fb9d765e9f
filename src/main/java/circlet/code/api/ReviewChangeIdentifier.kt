/*
 * Value type that names one changed file in a review; as a data class, its equality and hashing
 * compare all four fields.
 */
package circlet.code.api

data class ReviewChangeIdentifier(
    val repositoryName: String,
    val filePath: String,
    val blobId: String?,
    val deleted: Boolean
)
