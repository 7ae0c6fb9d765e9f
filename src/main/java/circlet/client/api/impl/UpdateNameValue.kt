/*
 * Writes the name value of an update request from the payload builder's name option, using
 * jsonify_KOption_String.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class UpdateNameValue(
    private val payload: UpdatePayloadBuilder
) : (JsonValueBuilderContext) -> Unit
{
    override fun invoke(jsonValueBuilderContext: JsonValueBuilderContext) {
        jsonValueBuilderContext.value { val jsonBuilderContext = this;
            // A null name skips serialization, so nothing is written here.
            payload.name?.let { jsonify_KOption_String(it, jsonBuilderContext, payload.proxy.__service.registry) }
        }
    }
}
