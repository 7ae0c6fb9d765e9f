/*
 * Builds a request body in which batchInfo, excludeHidden and excludePinned are always written.
 * newMode and group appear only when they are non-null, and group is serialized by
 * jsonify_ContactGroup through the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ContactGroup
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class RecentContactsPayload(
    private val proxy: M2Proxy,
    private val batchInfo: BatchInfo?,
    private val excludeHidden: Boolean,
    private val excludePinned: Boolean,
    private val newMode: Boolean?,
    private val group: ContactGroup?
    ) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(_jsonObjectNode: JsonBuilderContext) {
        _jsonObjectNode.putValue("batchInfo") {
            // Unlike newMode, the batchInfo key is written even when batchInfo is null.
            value { if (batchInfo != null) jsonify_BatchInfo(batchInfo, this, proxy.__service.registry) }
        }
        _jsonObjectNode.put("excludeHidden", excludeHidden)
        _jsonObjectNode.put("excludePinned", excludePinned)
        // When newMode is null, the key is left out entirely rather than written with an empty
        // value.
        newMode?.let { _jsonObjectNode.put("newMode", it) }
        group?.let {
            _jsonObjectNode.putValue("group") {
                value { if (group != null) jsonify_ContactGroup(group, this, proxy.__service.registry) }
            }
        }
    }
}
