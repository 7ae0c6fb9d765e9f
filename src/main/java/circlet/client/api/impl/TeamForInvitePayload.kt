/*
 * Builds a request body for finding teams to invite, with batchInfo and query always present and
 * channel added only when given.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class TeamForInvitePayload(private val proxy : M2Proxy, private val batchInfo : BatchInfo?, private val query : String, private val channel : String?) : Function1<JsonBuilderContext, Unit> {
	override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
		// Unlike channel, the batchInfo key is written even when null, and a non-null value is
		// serialized through the proxy's service registry.
		jsonObjectNode.putValue("batchInfo", { value({ batchInfo?.let { jsonify_BatchInfo(it, this, proxy.__service.registry) } }) })
		jsonObjectNode.put("query", query)
		// The channel key is left out entirely when no channel is given
		if (channel != null) {
			jsonObjectNode.put("channel", channel)
		}
	}
}
