/*
 * Writes the merge-preview request body. Repository and sourceBranch are always written, and
 * targetBranch only when it is non-null. Project and batchInfo go through value helpers that read
 * this payload back and do their own null checks.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class MergeBranchPreviewPayload(
    internal val proxy: CodeViewServiceProxy,
    internal val project: ProjectKey?,
    internal val repository: String,
    internal val sourceBranch: String,
    internal val targetBranch: String?,
    internal val batchInfo: BatchInfo?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project", MergeBranchPreviewProjectValue(this))
        builder.put("repository", this.repository)
        builder.put("sourceBranch", this.sourceBranch)
        if (this.targetBranch != null) {
            builder.put("targetBranch", this.targetBranch)
        }

        // Passed on even when batchInfo is null; MergeBranchPreviewBatchInfoValue then writes no
        // fields into the nested object.
        builder.putValue("batchInfo", MergeBranchPreviewBatchInfoValue(this))
    }
}
