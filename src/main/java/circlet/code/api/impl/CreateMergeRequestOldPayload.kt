/*
 * Writes the older create-merge-request arguments, which name branches rather than branch heads,
 * into a JSON object. The proxy only supplies the service registry that the nested project and
 * reviewer serializers need.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.ReviewerParam
import runtime.json.JsonBuilderContext

internal class CreateMergeRequestOldPayload(
    val proxy: CodeReviewServiceProxy,
    val project: ProjectIdentifier?,
    val repository: String,
    val sourceBranch: String,
    val targetBranch: String,
    val title: String,
    val reviewers: List<ReviewerParam>?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The project key is written even for a null project, and the value block then adds
        // nothing itself.
        jsonObjectNode.putValue("project") {
            value {
                if (project != null) {
                    project.jsonify_ProjectIdentifier(this, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.put("repository", repository)
        jsonObjectNode.put("sourceBranch", sourceBranch)
        jsonObjectNode.put("targetBranch", targetBranch)
        jsonObjectNode.put("title", title)
        // A null list omits the key, while an empty list still writes an empty array, and
        // reviewers keep their list order.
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
