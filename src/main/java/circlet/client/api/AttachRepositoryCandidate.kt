/*
 * Plain holder for a repository's name, optional description and detached flag.
 */
package circlet.client.api

class AttachRepositoryCandidate(
    val name: String,
    val description: String?,
    val detached: Boolean
)
