/*
 * Read-only view of a merge request's refs, merge result, optional quality gate and review state.
 */
package circlet.code.api

import circlet.client.api.GitMergeStatus

interface MergeRequestStatus {
    val sourceRef: String
    val targetRef: String
    val qualityGate: MergeRequestQualityGate?
    val mergeStatus: GitMergeStatus
    val mergeStatusMessage: String?
    val reviewState: CodeReviewState
}
