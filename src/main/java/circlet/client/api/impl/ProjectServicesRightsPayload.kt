/*
 * Builds a request body whose only field is projectId, taken from the constructor argument.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class ProjectServicesRightsPayload(private val projectId: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("projectId", projectId)

    }
}
