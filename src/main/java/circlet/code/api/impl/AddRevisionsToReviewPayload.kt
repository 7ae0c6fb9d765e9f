/*
 * Serializes the arguments for adding revisions to a review as a JSON object with project,
 * reviewId and a revisions array. The identifiers are nullable and skip their serializers when
 * null. The revisions list is not nullable, and each entry is serialized with the proxy's service
 * registry.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.ReviewIdentifier
import circlet.code.api.RevisionInReview

import runtime.json.JsonBuilderContext

internal class AddRevisionsToReviewPayload(

        private val proxy: CodeReviewServiceProxy,

        private val project: ProjectIdentifier?,

        private val reviewId: ReviewIdentifier?,

        private val revisions: List<RevisionInReview>) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") { val valueContext = this;
            valueContext.value {
                project?.let { it.jsonify_ProjectIdentifier(this, proxy.__service.registry) }
            }
        }
        jsonObjectNode.putValue("reviewId") { val valueContext = this;
            valueContext.value {
                reviewId?.let { it.jsonify_ReviewIdentifier(this, proxy.__service.registry) }
            }
        }
        // Revisions are pushed one element each, in list order; an empty list still puts the key,
        // with no elements pushed.
        jsonObjectNode.putArray("revisions") { val arrayNode = this;
            revisions.forEach { item ->
                arrayNode.pushValue {
                    value {
                        this.let {
                            item.jsonify_RevisionInReview(this, proxy.__service.registry)
                        }
                    }
                }
            }
        }
    }
}
