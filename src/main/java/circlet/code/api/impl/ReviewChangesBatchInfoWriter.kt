/*
 * Writes the batchInfo of a ReviewChangesPayload as one JSON value, serialized with its proxy's
 * registry only when batchInfo is non-null.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class ReviewChangesBatchInfoWriter(private val payload: ReviewChangesPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value { if (payload.batchInfo != null) payload.batchInfo.jsonify_BatchInfo(this, payload.proxy.__service.registry) }
    }
}
