/*
 * Writes the key field of a create-project request; a null key exits the value block without
 * serializing, else jsonify_ProjectKey writes it using the service registry.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class CreateProjectKeyValue(private val payload: CreateProjectPayload) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value { val b = this;
            val v = payload.key ?: return@value
            jsonify_ProjectKey(v, b, payload.proxy.__service.registry)
        }
    }
}
