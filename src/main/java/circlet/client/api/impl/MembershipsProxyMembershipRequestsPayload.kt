/*
 * Writes the query body for listing membership requests: paging info always, plus optional team
 * and direct filters.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class MembershipsProxyMembershipRequestsPayload(
    val proxy: MembershipsProxy,
    val batchInfo: BatchInfo?,
    val teamId: String?,
    val direct: Boolean?
): (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The key is always written. jsonify_BatchInfo runs only for non-null batchInfo.
        jsonObjectNode.putValue("batchInfo") { value { batchInfo?.let { jsonify_BatchInfo(it, this, proxy.__service.registry) } } }
        this.teamId?.let {
            jsonObjectNode.put("teamId", it)
        }
        // Because direct is nullable, null omits the filter, while false and true are both sent
        // explicitly.
        this.direct?.let {
            jsonObjectNode.put("direct", it)
        }
    }
}
