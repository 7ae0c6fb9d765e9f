/*
 * Reports a merge by its status and message, optional head strings and result commit ID, and a
 * batch of merged files.
 */
package circlet.client.api

import runtime.batch.Batch

data class GitMergeResult(
    val fromHead: String?,
    val toHead: String?,
    val status: GitMergeStatus,
    val message: String,
    val resultCommitId: String?,
    val modifiedFiles: Batch<GitMergedFile>)
