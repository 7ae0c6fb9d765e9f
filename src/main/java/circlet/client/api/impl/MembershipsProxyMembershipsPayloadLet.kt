/*
 * Fills a JSON array with one serialized profile identifier per list entry, keeping the list's
 * order. Each entry is serialized with the registry reached through payload.proxy's service.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class MembershipsProxyMembershipsPayloadLet(
    val profiles: kotlin.collections.List<ProfileIdentifier>,
    val payload: MembershipsPayloadBuilder,
    val jsonObjectNode: JsonBuilderContext
): (JsonArrayBuilderContext) -> Unit {
    override fun invoke(jsonArrayNode: JsonArrayBuilderContext) {
        // An empty profiles list pushes nothing and so leaves the array empty.
        for (i in profiles) {
            jsonArrayNode.pushValue { value { jsonify_ProfileIdentifier(i, this, payload.proxy.__service.registry) } }
        }
    }
}
