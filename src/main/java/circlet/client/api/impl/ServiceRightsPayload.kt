/*
 * Builds a JSON object with serviceId and a rights value, which ServiceRightsValueBuilder writes
 * by reading rights and proxy back from this instance.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Rights
import runtime.json.JsonBuilderContext

internal class ServiceRightsPayload(val proxy: PermissionsProxy, val serviceId: String, val rights: DTO_Rights?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("serviceId", serviceId)
        jsonObjectNode.putValue("rights", ServiceRightsValueBuilder(this))
    }
}
