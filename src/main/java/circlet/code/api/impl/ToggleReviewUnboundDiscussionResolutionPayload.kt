/*
 * Builds a JSON body in which the project, the review and the resolved flag may each be null, and
 * the discussion id is always present. The two identifiers are written through jsonify helpers
 * with the proxy's service registry, and the discussion id is written as a plain string.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.ReviewIdentifier
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ToggleReviewUnboundDiscussionResolutionPayload(
  val proxy: CodeReviewServiceProxy,
  val projectIdentifier: ProjectIdentifier?,
  val reviewIdentifier: ReviewIdentifier?,
  val discussionId: String,
  val resolved: Boolean?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("projectIdentifier", object : (JsonValueBuilderContext) -> Unit {
            override fun invoke(valueBuilder: JsonValueBuilderContext) {
                // The key is always passed to putValue. When the identifier is null this block
                // writes nothing, and the builder decides what then appears under the key.
                valueBuilder.value {
                    if (projectIdentifier != null)
                        projectIdentifier.jsonify_ProjectIdentifier(this, proxy.__service.registry)
                }
            }
        })
        builder.putValue("reviewIdentifier", object : (JsonValueBuilderContext) -> Unit {
            override fun invoke(valueBuilder: JsonValueBuilderContext) {
                valueBuilder.value {
                    if (reviewIdentifier != null)
                        reviewIdentifier.jsonify_ReviewIdentifier(this, proxy.__service.registry)
                }
            }
        })
        builder.put("discussionId", discussionId)
        // When resolved is null the field is left out entirely, unlike the identifiers, whose keys
        // are still put.
        if (resolved != null)
            builder.put("resolved", resolved)
    }
}
