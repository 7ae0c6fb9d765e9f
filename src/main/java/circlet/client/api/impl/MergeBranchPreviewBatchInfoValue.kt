/*
 * Supplies the batchInfo value of a merge-preview request. Invoking it gives the value context a
 * nested object writer. That writer serializes the payload's BatchInfo using the registry reached
 * through the proxy's service, and adds no fields when batchInfo is null.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class MergeBranchPreviewBatchInfoValue(
    private val payload: MergeBranchPreviewPayload
) : (JsonValueBuilderContext) -> Unit {
    private class BatchInfoWriter(
        private val payload: MergeBranchPreviewPayload
    ) : (JsonBuilderContext) -> Unit {
        override fun invoke(builder: JsonBuilderContext) {
            if (payload.batchInfo != null) {
                val registry = payload.proxy.__service.registry
                jsonify_BatchInfo(payload.batchInfo, builder, registry)
            }

        }
    }

    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value(BatchInfoWriter(payload))
    }
}
