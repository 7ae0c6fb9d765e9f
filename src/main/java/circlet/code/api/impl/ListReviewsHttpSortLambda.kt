package circlet.code.api.impl

import circlet.code.api.ReviewSorting
import runtime.json.JsonValueBuilderContext

/**
 * Reads sort from the payload when invoked; a null sort writes nothing at all.
 */
internal class ListReviewsHttpSortLambda(private val payload: ListReviewsHttpPayload
) : (JsonValueBuilderContext) -> Unit {
override fun invoke(valueBuilder: JsonValueBuilderContext) {
val sort: ReviewSorting? = payload.sort
if (sort != null) {
sort.jsonify_ReviewSorting(valueBuilder, payload.proxy.__service.registry)
}
}
}
