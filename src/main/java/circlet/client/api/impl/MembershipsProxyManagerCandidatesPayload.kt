/*
 * Writes the query body for looking up manager candidates. Paging info and the search term are
 * always written. The team and excluded-member filters are only added when non-null.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class MembershipsProxyManagerCandidatesPayload(
    val proxy: MembershipsProxy,
    val batchInfo: BatchInfo?,
    val term: String,
    val teamId: String?,
    val excludedMemberId: String?
): (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The "batchInfo" key is put in every case. When batchInfo is null, the value block calls
        // nothing, and when present it is serialized with the registry reached through the proxy's
        // service.
        jsonObjectNode.putValue("batchInfo") { value { batchInfo?.let { jsonify_BatchInfo(it, this, proxy.__service.registry) } } }
        // The term is written as given, even when empty.
        jsonObjectNode.put("term", term)
        this.teamId?.let {
            jsonObjectNode.put("teamId", it)
        }
        this.excludedMemberId?.let {
            jsonObjectNode.put("excludedMemberId", it)
        }
    }
}
