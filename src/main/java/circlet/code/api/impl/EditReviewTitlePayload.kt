/*
 * Builds the JSON body for renaming a review. Project and reviewId go through their registry-aware
 * serializers, while title is written as a plain string.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.ReviewIdentifier
import runtime.json.JsonBuilderContext

internal class EditReviewTitlePayload(
    private val proxy: CodeReviewServiceProxy,
    private val project: ProjectIdentifier?,
    private val reviewId: ReviewIdentifier?,
    private val title: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(node: JsonBuilderContext) {
        node.putValue("project", {
            value {
                if (project != null) {
                    project.jsonify_ProjectIdentifier(this, proxy.__service.registry)
                }
            }
        })
        node.putValue("reviewId", {
            value {
                if (reviewId != null) {
                    reviewId.jsonify_ReviewIdentifier(this, proxy.__service.registry)
                }
            }
        })
        // Title is non-nullable, so put is called for it on every invocation, even with an empty
        // string, with no null check.
        node.put("title", title)
    }
}
