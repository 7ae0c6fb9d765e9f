/*
 * Merge request status that adds a batch of modified files to the source and target refs, quality
 * gate, merge status, status message and review state. The secondary constructor builds it from a
 * git merge preview, taking the status, message and modified files from that preview and the other
 * values from its arguments.
 */
package circlet.code.api

import circlet.client.api.GitMergeResult
import circlet.client.api.GitMergeStatus
import circlet.client.api.GitMergedFile
import runtime.batch.Batch

/**
 * qualityGate and mergeStatusMessage may be null, and modifiedFiles is the only property not
 * overriding MergeRequestStatus.
 */
class MergeRequestFiles(
    override val sourceRef: String,
    override val targetRef: String,
    override val qualityGate: MergeRequestQualityGate?,
    override val mergeStatus: GitMergeStatus,
    override val mergeStatusMessage: String?,
    override val reviewState: CodeReviewState,
    val modifiedFiles: Batch<GitMergedFile>
) : MergeRequestStatus {
    /**
     * Deprecation warnings are suppressed inside this constructor, which reads three values from
     * the merge preview.
     */
    @Suppress("DEPRECATION")
    constructor(
        mergePreview: GitMergeResult,
        sourceRef: String,
        targetRef: String,
        qualityGate: MergeRequestQualityGate?,
        reviewState: CodeReviewState
    ) : this(
        sourceRef,
        targetRef,
        qualityGate,
        mergePreview.status,
        mergePreview.message,
        reviewState,
        mergePreview.modifiedFiles
    )
}
