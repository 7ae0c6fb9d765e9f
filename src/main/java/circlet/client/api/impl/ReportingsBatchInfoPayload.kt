/*
 * Supplies a JSON value by reading batchInfo from the parent ReportingsPayload and serializing it
 * with that payload's proxy registry, writing nothing when batchInfo is null.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class ReportingsBatchInfoPayload(private val parent: ReportingsPayload) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value {
            if (parent.batchInfo != null) jsonify_BatchInfo(parent.batchInfo, this, parent.proxy.__service.registry)
        }
    }
}
