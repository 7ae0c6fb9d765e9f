/*
 * Serializes the body of a recent public channels request, writing an optional batch position
 * under "batchInfo" and the search text under "query".
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class ChatRecentPublicChannelsPayload(
    private val proxy: FindEverythingProxy,
    private val batchInfo: BatchInfo?,
    private val query: String?
) : Function1<JsonBuilderContext, Unit> {

    override fun invoke(jsonObject: JsonBuilderContext) {
        jsonObject.putValue("batchInfo") { val valueBuilder = this;
            valueBuilder.value { val valueContext = this;
                // A null batchInfo leaves the value block empty; otherwise it is serialized with
                // the registry taken from the proxy's service.
                if (batchInfo != null) jsonify_BatchInfo(batchInfo, valueContext, proxy.__service.registry)
            }
        }
        jsonObject.put("query", query)
    }
}
