/*
 * Writes a request JSON object with a batchInfo entry and a query string taken from the
 * constructor.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

private class FindEverythingTeamsPayload(
    _proxy: FindEverythingProxy, private val batchInfo: BatchInfo?, private val query: String
) : Function1<JsonBuilderContext, Unit> {
    private val proxy: FindEverythingProxy = _proxy

    override fun invoke(jsonObjectNode: JsonBuilderContext) {

        jsonObjectNode.putValue("batchInfo") {
            value {

                // A null batchInfo skips the let, so nothing is written inside the value block;
                // otherwise it is serialized with the proxy service's registry.
                batchInfo?.let { batchInfo -> jsonify_BatchInfo(batchInfo, this, proxy.__service.registry) }
            }
        }
        jsonObjectNode.put("query", query)
    }

}
