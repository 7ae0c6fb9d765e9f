/*
 * Builds a JSON object with a "batchInfo" field and an integer "to" field, in that order. The
 * batch info is serialized through the registry taken from the proxy's service.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

@Suppress("EXPERIMENTAL_API_USAGE", "EXPERIMENTAL_OVERRIDE", "EXPERIMENTAL_IS_NOT_ENABLED")
internal class CountToPayload(private val proxy: TestServicesProxy, private val batchInfo: BatchInfo?, private val to: Int) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("batchInfo") {
            value {
                // A null batchInfo still produces the "batchInfo" key, but nothing is written
                // inside its value block.
                if (batchInfo != null) {
                    jsonify_BatchInfo(batchInfo, this, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.put("to", to)
    }
}
