/*
 * Writes the payload's optional batch info as one JSON value, serialized through the registry of
 * the payload's proxy service.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class ListReviewsHttpBatchInfoLambda(private val payload: ListReviewsHttpPayload) : (JsonValueBuilderContext) -> Unit {
override fun invoke(valueBuilder: JsonValueBuilderContext) {
valueBuilder.value {
// When batch info is null, the value block stays empty.
if (payload.batchInfo != null) {
payload.batchInfo.jsonify_BatchInfo(this, payload.proxy.__service.registry)
}
}
}
}
