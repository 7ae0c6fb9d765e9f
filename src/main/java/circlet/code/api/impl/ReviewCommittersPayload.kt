/*
 * Builds the JSON body for a review's committers from an optional project and an optional review
 * identifier, serializing each through the registry held by the proxy's service.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.ReviewIdentifier
import runtime.json.JsonBuilderContext

internal class ReviewCommittersPayload(private val proxy : CodeReviewServiceProxy,
                                       private val project : ProjectIdentifier?,
                                       private val reviewId : ReviewIdentifier?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // Both keys are written even when a field is null; in that case the value block skips the
        // jsonify call, so no value is serialized for that key.
        jsonObjectNode.putValue("project") {
            value {
                if (project !=null) {
                    project.jsonify_ProjectIdentifier(this, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.putValue("reviewId") {
            value {
                if (reviewId !=null) {
                    reviewId.jsonify_ReviewIdentifier(this, proxy.__service.registry)
                }
            }
        }
    }
}
