/*
 * Builds the JSON object body of a review listing request from its filters. Each invoke writes
 * batchInfo, project and sort. It adds state, text, author, from, to, reviewer and type only when
 * they are non-null, so a missing filter leaves its key out rather than sending null. Structured
 * values are delegated to helper lambdas that receive this payload; the optional ones also receive
 * their already checked value and the object node being filled.
 */
package circlet.code.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectIdentifier
import circlet.code.api.CodeReviewStateFilter
import circlet.code.api.ReviewSorting
import circlet.code.api.ReviewType
import circlet.platform.api.JodaDate
import circlet.platform.api.internalCompat
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

/**
 * Implements a function over JsonBuilderContext so an instance can be passed where an object body
 * is expected; the order of the put calls in invoke sets the key order written.
 */
internal class ListReviewsHttpPayload(val proxy: CodeReviewServiceProxy,
                             val batchInfo: BatchInfo,
                             val project: ProjectIdentifier,
                             val state: CodeReviewStateFilter?,
                             val text: String?,
                             val author: ProfileIdentifier?,
                             val from: JodaDate?,
                             val to: JodaDate?,
                             val sort: ReviewSorting,
                             val reviewer: ProfileIdentifier?,
                             val type: ReviewType?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("batchInfo", ListReviewsHttpBatchInfoLambda(this))
        jsonObjectNode.putValue("project", ListReviewsHttpProjectLambda(this))
        if (state != null) {
            // Because state is a val, the null check smart-casts it, so the helper is built with a
            // non-null filter.
            jsonObjectNode.putValue("state", ListReviewsHttpStateLambda(state, this, jsonObjectNode))
        }
        if (text != null) {
            jsonObjectNode.put("text", text)
        }
        if (author != null) {
            jsonObjectNode.putValue("author", ListReviewsHttpAuthorLambda(author, this, jsonObjectNode))
        }
        if (from != null) {
            // Dates are written in their internalCompat form, not as JodaDate objects.
            jsonObjectNode.put("from", from.internalCompat)
        }
        if (to != null) {
            jsonObjectNode.put("to", to.internalCompat)
        }
        jsonObjectNode.putValue("sort", ListReviewsHttpSortLambda(this))
        if (reviewer != null) {
            jsonObjectNode.putValue("reviewer", ListReviewsHttpReviewerLambda(reviewer, this, jsonObjectNode))
        }
        if (type != null) {
            jsonObjectNode.putValue("type", ListReviewsHttpTypeLambda(type, this, jsonObjectNode))
        }
    }
}
