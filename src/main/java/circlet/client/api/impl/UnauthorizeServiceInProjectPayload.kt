/*
 * Builds a JSON object for unauthorizing a service within one project, writing serviceId first and
 * then projectId.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class UnauthorizeServiceInProjectPayload(val serviceId: String, val projectId: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("serviceId", serviceId)
        jsonObjectNode.put("projectId", projectId)
    }
}
