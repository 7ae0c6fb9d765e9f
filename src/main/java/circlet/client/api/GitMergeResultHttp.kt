/*
 * Carries a merge status and a result commit ID that defaults to null.
 */
package circlet.client.api

class GitMergeResultHttp(val status: GitMergeStatusHttp, val resultCommitId: String? = null)
