/*
 * Builds a request body with batchInfo, query and channelId fields, written in that order into the
 * given object.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class Subscribers2Payload(private val proxy : M2Proxy, private val batchInfo : BatchInfo?, private val query : String, private val channelId : String) : Function1<JsonBuilderContext, Unit> {
	override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
		// The key is written whether or not batchInfo is null, and only a non-null batchInfo is
		// serialized through the proxy's service registry.
		jsonObjectNode.putValue("batchInfo", { value({ batchInfo?.let { jsonify_BatchInfo(it, this, proxy.__service.registry) } }) })
		jsonObjectNode.put("query", query)
		jsonObjectNode.put("channelId", channelId)
	}
}
