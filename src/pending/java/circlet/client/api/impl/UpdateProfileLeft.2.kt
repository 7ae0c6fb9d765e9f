package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

/**
 * Writes the left value. A null KOption writes nothing into the value; a present one may still
 * carry null.
 */
class UpdateProfileLeft(
    private val payload: UpdateProfilePayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        valueContext.value { builder ->
            payload.left?.let { jsonify_KOption_ADateNullable(it, builder, payload.proxy.__service.registry) }
        }
    }

}
