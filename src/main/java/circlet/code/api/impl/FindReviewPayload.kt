/*
 * Builds the JSON request for looking up a review. It writes only the project and review
 * identifiers, each serialized with the registry from the proxy's service.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.ReviewIdentifier
import runtime.json.JsonBuilderContext

internal class FindReviewPayload(
    private val proxy: CodeReviewServiceProxy,
    private val project: ProjectIdentifier?,
    private val reviewId: ReviewIdentifier?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(node: JsonBuilderContext) {
        node.putValue("project", {
            value {
                // A null identifier only skips the serializer call; the field key is still passed
                // to putValue.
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
    }
}
