/*
 * Builds the JSON body of a branch rebase request when invoked with a JsonBuilderContext. The
 * required strings and the three Boolean flags are always written, while project and rebaseMode go
 * through registry-aware jsonify_ helpers.
 */
package circlet.client.api.impl

import circlet.client.api.GitRebaseMode
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class RebaseBranchPayload(val proxy: CodeViewServiceProxy, val project: ProjectKey?, val repository: String, val sourceBranch: String, val targetBranch: String?, val ffTargetBranch: Boolean, val deleteSourceBranch: Boolean, val rebaseMode: GitRebaseMode?, val squash: Boolean, val squashedCommitMessage: String?) : kotlin.Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                if (project != null) {
                    jsonify_ProjectKey(project, this, proxy.__service.registry);
                }
            }
        }
        jsonObjectNode.put("repository", repository);
        jsonObjectNode.put("sourceBranch", sourceBranch);
        // A null targetBranch leaves its key out entirely, unlike project, whose key is always
        // present.
        if (targetBranch != null) {
            jsonObjectNode.put("targetBranch", targetBranch);
        }
        jsonObjectNode.put("ffTargetBranch", ffTargetBranch);
        jsonObjectNode.put("deleteSourceBranch", deleteSourceBranch);
        jsonObjectNode.putValue("rebaseMode") {
            // The helper writes into the putValue builder directly, without the value block used
            // for project.
            if (rebaseMode != null) {
                jsonify_GitRebaseMode(rebaseMode, this, proxy.__service.registry);
            }
        }
        jsonObjectNode.put("squash", squash);
        // squashedCommitMessage is likewise omitted when null, whatever squash holds.
        if (squashedCommitMessage != null) {
            jsonObjectNode.put("squashedCommitMessage", squashedCommitMessage);
        }
    }
}
