/*
 * A single commit change, together with the repository it belongs to.
 */
package circlet.client.api

data class GitCommitChangeInRepository(val repository: String, val change: GitCommitChange)
