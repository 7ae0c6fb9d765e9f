/*
 * Writes the people-for-invite request body: batch info, query text and an optional channel.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class M2ProxyPeopleForInvitePayload(
    private val `proxy`: M2Proxy,
    private val batchInfo: BatchInfo?,
    private val query: String,
    private val channel: String?
) : Function1<JsonBuilderContext, Unit> {
    public override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("batchInfo") {
            this.value {
                // The key is always written; its value is serialized via the proxy's registry only
                // for a non-null batchInfo.
                if (batchInfo != null) {
                    jsonify_BatchInfo(batchInfo, this, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.put("query", query)
        // A null channel omits the key entirely.
        if (channel != null) {
            jsonObjectNode.put("channel", channel)
        }
    }
}
