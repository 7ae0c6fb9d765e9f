/*
 * Builds the JSON object body for removing revisions from a review, with the keys project,
 * reviewId and revisions. Invoking the instance with a builder context writes all three keys, and
 * each value is serialized by a jsonify function that gets the registry of the proxy's service.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.ReviewIdentifier
import circlet.code.api.RevisionInReviewIdentifier
import runtime.json.JsonBuilderContext

internal class RemoveRevisionsFromReviewHttpPayload(
    private val proxy: CodeReviewServiceProxy,
    private val project: ProjectIdentifier?,
    private val reviewId: ReviewIdentifier?,
    private val revisions: List<RevisionInReviewIdentifier>
) : (JsonBuilderContext) -> Unit {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project", {
            this.value {
                // A null project skips the jsonify call, so nothing is serialized inside this
                // value block.
                project?.let { it.jsonify_ProjectIdentifier(this, proxy.__service.registry) }
            }
        })
        jsonObjectNode.putValue("reviewId", {
            this.value {
                reviewId?.let { it.jsonify_ReviewIdentifier(this, proxy.__service.registry) }
            }
        })
        jsonObjectNode.putArray("revisions", {
            revisions.forEach {
                pushValue {
                    this.value {
                        // Each identifier becomes one array entry, in list order; an empty list
                        // pushes no entries.
                        it.jsonify_RevisionInReviewIdentifier(this, proxy.__service.registry)
                    }
                }
            }
        })
    }
}
