/*
 * Ties a repository name to a commit change and a read flag.
 */
package circlet.code.api

import circlet.client.api.GitCommitChange

class ChangeInReview(
    val repository: String,
    val change: GitCommitChange,
    val read: Boolean
)
