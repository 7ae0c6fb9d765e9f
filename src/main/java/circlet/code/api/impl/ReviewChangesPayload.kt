/*
 * Writes the request body for a review's changes as an object with batch info, project, review id
 * and revisions.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.RevisionInReview
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class ReviewChangesPayload(val proxy : CodeReviewServiceProxy,
                           val batchInfo : BatchInfo,
                           val project : ProjectIdentifier,
                           private val reviewId : String,
                           val revisions : kotlin.collections.List<RevisionInReview>) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // Each writer class receives this whole instance, so it can reach only the public fields;
        // reviewId is private and is written here directly as a plain string.
        jsonObjectNode.putValue("batchInfo", ReviewChangesBatchInfoWriter(this))
        jsonObjectNode.putValue("project", ReviewChangesProjectWriter(this))
        jsonObjectNode.put("reviewId", reviewId)
        // Each revision becomes one array entry; an empty list still writes
        // an empty "revisions" array.
        jsonObjectNode.putArray("revisions", ReviewChangesRevisionsWriter(this))
    }
}
