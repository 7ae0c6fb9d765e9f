/*
 * Builds the JSON body for creating an unbound discussion on a review. Both identifiers are
 * serialized through the proxy's service registry, and the channel item id is written as a plain
 * string.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.ReviewIdentifier
import runtime.json.JsonBuilderContext

internal class CreateReviewUnboundDiscussionPayload(
    private val proxy: CodeReviewServiceProxy,
    private val projectIdentifier: ProjectIdentifier?,
    private val reviewIdentifier: ReviewIdentifier?,
    private val channelItemId: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The ?. call skips serialization when the identifier is null, but the key is still put.
        jsonObjectNode.putValue("projectIdentifier") { value { projectIdentifier?.jsonify_ProjectIdentifier(this, proxy.__service.registry) } }
        jsonObjectNode.putValue("reviewIdentifier") { value { reviewIdentifier?.jsonify_ReviewIdentifier(this, proxy.__service.registry) } }
        // The channel item id is not nullable, so it is always written directly.
        jsonObjectNode.put("channelItemId", channelItemId)
    }
}
