/*
 * Builds a request body for a subscriber lookup, writing batchInfo, query, type and target in that
 * order into the object passed to invoke.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelType
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

/**
 * The proxy is used only to reach its service registry, which is read only when batchInfo or type
 * is non-null.
 */
internal class SubscribersPayload(private val proxy : M2Proxy, private val batchInfo : BatchInfo?, private val query : String, private val type : ChannelType?, private val target : String) : Function1<JsonBuilderContext, Unit> {
	override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
		// Null batchInfo/type still produce the key, with an empty value object
		jsonObjectNode.putValue("batchInfo", { value({ batchInfo?.let { jsonify_BatchInfo(it, this, proxy.__service.registry) } }) })
		jsonObjectNode.put("query", query)
		// A non-null type is serialized through jsonify_ChannelType with the same registry used
		// for batchInfo.
		jsonObjectNode.putValue("type", { value({ type?.let { jsonify_ChannelType(it, this, proxy.__service.registry) } }) })
		jsonObjectNode.put("target", target)
	}
}
