/*
 * Builds the project-by-id request body as one "projectId" string field.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class ProjectByIdPayload(val projectId : String) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("projectId", projectId)
    }
}
