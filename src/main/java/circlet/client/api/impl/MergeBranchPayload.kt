/*
 * Writes the merge-branch request body. Repository and sourceBranch are always written, while
 * targetBranch and commitMessage are written only when non-null. Project and mode go through their
 * own value helpers, which read back from this payload.
 */
package circlet.client.api.impl

import circlet.client.api.GitMergeMode
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class MergeBranchPayload(
    internal val proxy: CodeViewServiceProxy,
    internal val project: ProjectKey?,
    internal val repository: String,
    internal val sourceBranch: String,
    internal val targetBranch: String?,
    internal val commitMessage: String?,
    internal val mode: GitMergeMode?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project", MergeBranchProjectValue(this))
        builder.put("repository", this.repository)
        builder.put("sourceBranch", this.sourceBranch)
        if (this.targetBranch != null) {
            builder.put("targetBranch", this.targetBranch)
        }

        if (this.commitMessage != null) {
            builder.put("commitMessage", this.commitMessage)
        }

        // Mode is handed over even when it is null, because the null check happens inside
        // MergeModeValue and not here.
        builder.putValue("mode", MergeModeValue(this))
    }
}
