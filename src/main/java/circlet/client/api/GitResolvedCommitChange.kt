/*
 * Pairs a commit's info with one of its changes, where the change may be null.
 */
package circlet.client.api

data class GitResolvedCommitChange(val commit: GitCommitInfo, val change: GitCommitChange?)
