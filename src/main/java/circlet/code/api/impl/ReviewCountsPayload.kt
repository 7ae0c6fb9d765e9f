/*
 * Builds a counts request body holding only a project; the key is always written, and
 * serialization through the proxy's registry happens only when the project is non-null.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class ReviewCountsPayload(private val proxy : CodeReviewServiceProxy,
                                   private val project : ProjectIdentifier?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                if (project !=null) {
                    project.jsonify_ProjectIdentifier(this, proxy.__service.registry)
                }
            }
        }
    }
}
