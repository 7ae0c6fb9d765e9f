/*
 * Merge outcome as the HTTP API reports it; Success appears where GitMergeStatus has Clean.
 */
package circlet.client.api

enum class GitMergeStatusHttp {
    Success,
    Conflicts,
    UpToDate
}
