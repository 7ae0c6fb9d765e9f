/*
 * Writes the project field of a delete request; a null project returns early from the value block,
 * else the identifier is serialized using the service registry.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class DeleteProjectProjectValue(private val payload: DeleteProjectPayload) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value { val b = this;
            val v = payload.project ?: return@value
            jsonify_ProjectIdentifier(v, b, payload.proxy.__service.registry)
        }
    }
}
