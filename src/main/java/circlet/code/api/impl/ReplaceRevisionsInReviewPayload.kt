/*
 * Writes the JSON body that replaces the revisions of a review, with three fields: project,
 * reviewId and revisions. The identifiers and each revision pair are serialized by jsonify
 * helpers, which are given the registry from the proxy's service.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.ReviewIdentifier
import circlet.code.api.RevisionInReview
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ReplaceRevisionsInReviewPayload(
  val proxy: CodeReviewServiceProxy,
  val project: ProjectIdentifier,
  val reviewId: ReviewIdentifier,
  val revisions: List<Pair<RevisionInReview, String>>
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project", object : (JsonValueBuilderContext) -> Unit {
            override fun invoke(valueBuilder: JsonValueBuilderContext) {
                valueBuilder.value { project.jsonify_ProjectIdentifier(this, proxy.__service.registry) }
            }
        })
        builder.putValue("reviewId", object : (JsonValueBuilderContext) -> Unit {
            override fun invoke(valueBuilder: JsonValueBuilderContext) {
                valueBuilder.value { reviewId.jsonify_ReviewIdentifier(this, proxy.__service.registry) }
            }
        })
        // putArray runs even when the list is empty, and then no element is pushed. Otherwise each
        // pair becomes one array element, in list order.
        builder.putArray("revisions") {
            // The loop variable shadows the revisions property, so inside the loop that name means
            // a single Pair.
            for (revisions in revisions) {
                pushValue {
                    value {
                        revisions.jsonify_Pair_RevisionInReview_String(this,
                            proxy.__service.registry)
                    }
                }
            }
        }
    }
}
