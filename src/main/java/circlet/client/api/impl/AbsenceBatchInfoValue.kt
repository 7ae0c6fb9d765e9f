/*
 * Writes an optional BatchInfo as a JSON value, calling jsonify_BatchInfo with the service
 * registry only when info is non-null.
 */
package circlet.client.api.impl

import circlet.platform.client.ApiService
import runtime.batch.BatchInfo
import runtime.json.JsonValueBuilderContext

internal class AbsenceBatchInfoValue(private val info: BatchInfo?, private val service: ApiService) :
    Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value {
            info?.let { jsonify_BatchInfo(it, this, service.registry) }
        }
    }
}
