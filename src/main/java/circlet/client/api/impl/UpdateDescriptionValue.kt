/*
 * Writes the description value of an update request from the payload builder's description option,
 * using jsonify_KOption_StringNullable.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class UpdateDescriptionValue(
    private val payload: UpdatePayloadBuilder
) : (JsonValueBuilderContext) -> Unit
{
    override fun invoke(jsonValueBuilderContext: JsonValueBuilderContext) {
        jsonValueBuilderContext.value { val jsonBuilderContext = this;
            // A null description skips serialization, so nothing is written in the value block.
            payload.description?.let { jsonify_KOption_StringNullable(it, jsonBuilderContext, payload.proxy.__service.registry) }
        }
    }
}
