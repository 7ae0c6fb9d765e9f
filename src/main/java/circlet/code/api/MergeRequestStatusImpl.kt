/*
 * Plain data holder for MergeRequestStatus, so equality, hashing and copy come from the data class
 * over all six values.
 */
package circlet.code.api

import circlet.client.api.GitMergeStatus

data class MergeRequestStatusImpl(
    override val sourceRef: String,
    override val targetRef: String,
    override val qualityGate: MergeRequestQualityGate?,
    override val mergeStatus: GitMergeStatus,
    override val mergeStatusMessage: String?,
    override val reviewState: CodeReviewState
) : MergeRequestStatus
