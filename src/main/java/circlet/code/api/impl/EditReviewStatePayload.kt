/*
 * Builds the JSON body for changing a review's state. Invoking the object writes project, reviewId
 * and state into the given builder node in that order. Each value is serialized through the
 * registry taken from the proxy's service.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.CodeReviewState
import circlet.code.api.ReviewIdentifier
import runtime.json.JsonBuilderContext

internal class EditReviewStatePayload(
    val proxy: CodeReviewServiceProxy,
    val project: ProjectIdentifier?,
    val reviewId: ReviewIdentifier?,
    private val state: CodeReviewState?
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
        // Unlike the two identifiers, state is serialized straight into the putValue context
        // without a value wrapper. A null state skips the serializer call.
        node.putValue("state", {
            if (state != null) {
                state.jsonify_CodeReviewState(this, proxy.__service.registry)
            }
        })
    }
}
