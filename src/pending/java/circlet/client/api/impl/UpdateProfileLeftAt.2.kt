package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

/**
 * Writes the leftAt timestamp. A null KOption writes nothing; a present one is serialized as a
 * date-time.
 */
class UpdateProfileLeftAt(
    private val payload: UpdateProfilePayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        valueContext.value { builder ->
            payload.leftAt?.let { jsonify_KOption_ADateTimeNullable(it, builder, payload.proxy.__service.registry) }
        }
    }

}
