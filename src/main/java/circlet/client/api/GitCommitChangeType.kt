/*
 * Whether a commit added, deleted or modified a file or directory.
 */
package circlet.client.api

enum class GitCommitChangeType {
    ADDED,
    DELETED,
    MODIFIED
}
