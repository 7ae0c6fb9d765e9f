/*
 * Builds a request body whose only field is serviceId, taken from the constructor argument.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class ServiceRequestedRightsPayload(private val serviceId: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("serviceId", serviceId)

    }
}
