package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

/**
 * Writes the codeFlowRedirectURIs of an UpdateAppPayload as one JSON value, serialized by
 * jsonify_KOption_List_String with the service registry.
 */
internal class UpdateAppCodeFlowRedirectUris(private val payload: UpdateAppPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value {
            // When the option is null, the value block writes nothing.
            payload.codeFlowRedirectURIs?.let { kOption ->
                jsonify_KOption_List_String(kOption, this, payload.proxy.__service.registry)
            }
        }
    }
}
