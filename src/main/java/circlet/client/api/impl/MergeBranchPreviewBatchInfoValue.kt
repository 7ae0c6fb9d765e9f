package circlet.client.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class MergeBranchPreviewBatchInfoValue(
    private val payload: MergeBranchPreviewPayload
) : (JsonValueBuilderContext) -> Unit {
    /**
     * Serializes batchInfo as a nested object through the registry.
     */
    private class BatchInfoWriter(
        private val payload: MergeBranchPreviewPayload
    ) : (JsonBuilderContext) -> Unit {
        override fun invoke(builder: JsonBuilderContext) {
            val batchInfo = payload.batchInfo
            // When batchInfo is null the "batchInfo" entry is still created, only its contents are
            // skipped.
            if (batchInfo != null) {
                val registry = payload.proxy.__service.registry
                jsonify_BatchInfo(batchInfo, builder, registry)
            }

        }
    }

    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value(BatchInfoWriter(payload))
    }
}
