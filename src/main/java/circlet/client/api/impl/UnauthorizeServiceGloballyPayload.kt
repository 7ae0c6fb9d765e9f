/*
 * Builds a JSON object for global service unauthorization containing just one serviceId field and
 * no project.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class UnauthorizeServiceGloballyPayload(val serviceId: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("serviceId", serviceId)
    }
}
