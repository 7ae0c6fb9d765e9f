package circlet.code.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectIdentifier
import circlet.code.api.CodeReviewStateFilter
import circlet.code.api.ReviewSorting
import circlet.code.api.ReviewType
import circlet.platform.api.JodaDate
import circlet.platform.api.getInternalCompat
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

/**
 * Builds the JSON request body for listing reviews; the instance is invoked once per request with
 * the object node to fill.
 */
class ListReviewsV2Payload(
    private val proxy: CodeReviewServiceProxy,
    private val batchInfo: BatchInfo?,
    private val project: ProjectIdentifier?,
    private val state: CodeReviewStateFilter?,
    private val text: String?,
    private val author: ProfileIdentifier?,
    private val from: JodaDate?,
    private val to: JodaDate?,
    private val sort: ReviewSorting?,
    private val reviewer: ProfileIdentifier?,
    private val type: ReviewType?,
    private val repository: String?,
    private val participant: ProfileIdentifier?
) :
    (JsonBuilderContext) -> Unit
{
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // "batchInfo" is written on every call; when batchInfo is null the value callback writes
        // nothing into it.
        jsonObjectNode.putValue("batchInfo") { valueContext ->
            valueContext.value { it ->
                if (batchInfo != null) {
                    jsonify_BatchInfo(batchInfo, it, proxy.__service.registry)
                }
            }
        }
        // Optional filters are added only when non-null, so an absent filter produces no key at
        // all.
        if (project != null) {
            // Identifier values are wrapped in helper objects that get this payload and the same
            // node rather than being serialized inline.
            jsonObjectNode.putValue("project", ListReviewsV2ProjectValue(project, this, jsonObjectNode))
        }
        if (state != null) {
            jsonObjectNode.putValue("state", ListReviewsV2StateValue(state, this, jsonObjectNode))
        }
        if (text != null) {
            jsonObjectNode.put("text", text)
        }
        if (author != null) {
            jsonObjectNode.putValue("author", ListReviewsV2AuthorValue(author, this, jsonObjectNode))
        }
        if (from != null) {
            // Dates are sent through getInternalCompat(), not as JodaDate objects.
            jsonObjectNode.put("from", from.getInternalCompat())
        }
        if (to != null) {
            jsonObjectNode.put("to", to.getInternalCompat())
        }
        // "sort" is always put, unlike the filters below; a null sort leaves its value context
        // empty.
        jsonObjectNode.putValue("sort") { valueContext ->
            if (sort != null) {
                jsonify_ReviewSorting(sort, valueContext, proxy.__service.registry) }
        }
        if (reviewer != null) {
            jsonObjectNode.putValue("reviewer", ListReviewsV2ReviewerValue(reviewer, this, jsonObjectNode))
        }
        if (type != null) {
            jsonObjectNode.putValue("type") { valueContext ->
                if (type != null) {
                    jsonify_ReviewType(type, valueContext, proxy.__service.registry)
                }
            }
        }
        if (repository != null) {
            jsonObjectNode.put("repository", repository)
        }
        // Participant is written through a value callback like batchInfo, though it is skipped
        // entirely when null.
        if (participant != null) {
            jsonObjectNode.putValue("participant") { valueContext ->
                valueContext.value { it ->
                    if (participant != null) {
                        jsonify_ProfileIdentifier(participant, it, proxy.__service.registry) }
                }
            }
        }
    }

}
