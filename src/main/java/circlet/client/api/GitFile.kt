/*
 * A git tree entry at a path in a commit, with its blob.
 */
package circlet.client.api

data class GitFile(
    val commit: String,
    val path: String,
    val blob: String,
    val type: GitEntryType
)
