/*
 * Builds the JSON object for an absence request from an id and three optional string fields. Each
 * optional field is written by its own value builder.
 */
package circlet.client.api.impl

import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal class AbsenceProxyPayloadBuilder(
    val proxy: AbsenceProxy,
    val id: String,
    val locationId: KOption<String?>?,
    val teamId: KOption<String?>?,
    val reasonId: KOption<String?>?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        // Each builder gets this whole object and reads its field and the proxy's service registry
        // from it.
        jsonObjectNode.putValue("locationId", LocationIdBuilder(this))
        jsonObjectNode.putValue("teamId", TeamIdBuilder(this))
        jsonObjectNode.putValue("reasonId", ReasonIdBuilder(this))
    }
}
