/*
 * Builds the JSON request body for listing code reviews: each call fills the given object node
 * with the filters held by this payload. The batch info and sort keys are put on every call, and
 * their lambdas receive only this payload. The other filters become keys only when they are
 * non-null. Structured values are written through value lambdas that get the filter, this payload
 * and the node, while text and dates are put directly.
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

internal class ListReviewsPayload(val proxy: CodeReviewServiceProxy, val batchInfo: BatchInfo, private val project: ProjectIdentifier?, private val state: CodeReviewStateFilter?, private val text: String?, private val author: ProfileIdentifier?, private val from: JodaDate?, private val to: JodaDate?, val sort: ReviewSorting?, private val reviewer: ProfileIdentifier?, private val type: ReviewType?, private val participant: ProfileIdentifier? 
) : (JsonBuilderContext) -> Unit {
override fun invoke(jsonObjectNode: JsonBuilderContext) {
jsonObjectNode.putValue("batchInfo", BatchInfoLambda(this))
if (project != null) {
jsonObjectNode.putValue("project", ProjectValueLambda(project, this, jsonObjectNode))
}
if (state != null) {
jsonObjectNode.putValue("state", StateValueLambda(state, this, jsonObjectNode))
}
if (text != null) {
jsonObjectNode.put("text", text)
}
if (author != null) {
jsonObjectNode.putValue("author", AuthorValueLambda(author, this, jsonObjectNode))
}
// The from and to dates are put in their internalCompat form, not as JodaDate objects.
if (from != null) {
jsonObjectNode.put("from", from.internalCompat)
}
if (to != null) {
jsonObjectNode.put("to", to.internalCompat)
}
// The sort key is put even when sort is null, unlike the optional filters around it.
jsonObjectNode.putValue("sort", SortingLambda(this))
if (reviewer != null) {
jsonObjectNode.putValue("reviewer", ReviewerValueLambda(reviewer, this, jsonObjectNode))
}
if (type != null) {
jsonObjectNode.putValue("type", TypeValueLambda(type, this, jsonObjectNode))
}
if (participant != null) {
jsonObjectNode.putValue("participant", ParticipantValueLambda(participant, this, jsonObjectNode))
}
}
}
