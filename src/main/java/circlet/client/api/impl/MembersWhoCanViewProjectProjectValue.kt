/*
 * Supplies the "project" value for MembersWhoCanViewProjectPayload.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class MembersWhoCanViewProjectProjectValue(val payload : MembersWhoCanViewProjectPayload) : (JsonValueBuilderContext) -> Unit {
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
