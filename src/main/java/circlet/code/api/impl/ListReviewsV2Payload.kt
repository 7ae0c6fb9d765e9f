/*
 * Builds the JSON request body for a review listing query. The instance is a function over a
 * JsonBuilderContext: the caller constructs it with every filter, then invokes it on the object
 * node to fill in fields. Most filters are written only when non-null. The batchInfo and sort keys
 * are put on every call, and their serializers run only when a value exists. Identifier filters go
 * through per-field value helper classes or jsonify_ extension calls that take the proxy's service
 * registry. Text, repository and dates are put directly.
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
 * proxy is used here only to reach __service.registry for the nested serializers; every other
 * parameter is an optional list filter.
 */
internal class ListReviewsV2Payload(
    val proxy: CodeReviewServiceProxy,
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
        // The batchInfo key is put on every call; when batchInfo is null the inner value block is
        // still entered but writes nothing.
        jsonObjectNode.putValue("batchInfo") { val valueContext = this;
            valueContext.value { val it = this;
                if (batchInfo != null) {
                    batchInfo.jsonify_BatchInfo(it, proxy.__service.registry)
                }
            }
        }
        if (project != null) {
            // Project, state, author and reviewer are handed to helper value objects together with
            // this payload and the node, rather than serialized inline.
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
            // Dates are sent through .internalCompat, not as JodaDate objects.
            jsonObjectNode.put("from", from.internalCompat)
        }
        if (to != null) {
            jsonObjectNode.put("to", to.internalCompat)
        }
        // Like batchInfo, sort is put even when null, but its serializer receives the putValue
        // context directly, with no nested value block.
        jsonObjectNode.putValue("sort") { val valueContext = this;
            if (sort != null) {
                sort.jsonify_ReviewSorting(valueContext, proxy.__service.registry) }
        }
        if (reviewer != null) {
            jsonObjectNode.putValue("reviewer", ListReviewsV2ReviewerValue(reviewer, this, jsonObjectNode))
        }
        if (type != null) {
            jsonObjectNode.putValue("type") { val valueContext = this;
                if (type != null) {
                    type.jsonify_ReviewType(valueContext, proxy.__service.registry)
                }
            }
        }
        if (repository != null) {
            jsonObjectNode.put("repository", repository)
        }
        if (participant != null) {
            jsonObjectNode.putValue("participant") { val valueContext = this;
                valueContext.value { val it = this;
                    if (participant != null) {
                        participant.jsonify_ProfileIdentifier(it, proxy.__service.registry) }
                }
            }
        }
    }

}
