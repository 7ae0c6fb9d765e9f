/*
 * Writes the payload's batch info as one JSON value, using the registry from the payload's proxy
 * service.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class BatchInfoLambda(
    private val payload: ListReviewsPayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value {
            // Null batch info leaves the value block empty.
            if (payload.batchInfo != null) {
                payload.batchInfo.jsonify_BatchInfo(this, payload.proxy.__service.registry)
            }
        }
    }
}
