/*
 * Writes an optional batch info as a single JSON value, using the proxy's service registry for
 * serialization.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonValueBuilderContext

internal class MemberLocationsBatchInfoWriter(
    private val batchInfo: BatchInfo?,
    private val proxy: MemberLocationsProxy,
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(value: JsonValueBuilderContext) {
        value.value {
            // When null, the value block stays empty.
            if (batchInfo != null) {
                jsonify_BatchInfo(batchInfo, this, proxy.__service.registry)
            }
        }
    }
}
