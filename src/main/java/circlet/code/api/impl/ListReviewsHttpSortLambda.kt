/*
 * Writes the payload's optional sort order through the service registry, passing the value builder
 * straight to the serializer instead of opening a value block.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class ListReviewsHttpSortLambda(private val payload: ListReviewsHttpPayload
) : (JsonValueBuilderContext) -> Unit {
override fun invoke(valueBuilder: JsonValueBuilderContext) {
if (payload.sort != null) {
payload.sort.jsonify_ReviewSorting(valueBuilder, payload.proxy.__service.registry)
}
}
}
