/*
 * Supplies the "project" value for ProjectPayload.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ProjectProjectValue(val payload : ProjectPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        val projectJson
            = {builder : JsonBuilderContext ->
            payload.project?.let {
                jsonify_ProjectIdentifier(it, builder, payload.proxy.__service.registry)
            }
            Unit
        }
        valueBuilder.value(projectJson)
    }
}
