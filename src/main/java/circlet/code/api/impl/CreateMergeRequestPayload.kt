/*
 * Writes the create-merge-request arguments into a JSON object, using sourceBranchHead and
 * targetBranchHead keys where the older payload uses sourceBranch and targetBranch. The proxy's
 * service registry goes to the nested serializers.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.ReviewerParam
import runtime.json.JsonBuilderContext

internal class CreateMergeRequestPayload(
    val proxy: CodeReviewServiceProxy,
    val project: ProjectIdentifier?,
    val repository: String,
    val sourceBranchHead: String,
    val targetBranchHead: String,
    val title: String,
    val reviewers: List<ReviewerParam>?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // Unlike reviewers, the project key is emitted even when project is null, with an empty
        // value block.
        jsonObjectNode.putValue("project") {
            value {
                if (project != null) {
                    project.jsonify_ProjectIdentifier(this, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.put("repository", repository)
        jsonObjectNode.put("sourceBranchHead", sourceBranchHead)
        jsonObjectNode.put("targetBranchHead", targetBranchHead)
        jsonObjectNode.put("title", title)
        // Null reviewers omits the key, and two reviewers give a two-element array, each element
        // filled by jsonify_ReviewerParam.
        if (reviewers != null) {
            jsonObjectNode.putArray("reviewers") {
                for (reviewer in reviewers) {
                    this.pushValue {
                        value {
                            reviewer.jsonify_ReviewerParam(this, proxy.__service.registry)
                        }
                    }
                }
            }
        }
    }
}
