package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

/**
 * Writes the "till" value; a null KOption writes nothing inside the value block, while a KOption
 * holding null is passed on to be encoded.
 */
internal class UpdateMemberLocationTill(private val payload: UpdateMemberLocationPayload) : Function1<JsonValueBuilderContext, Unit> {

    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            val kOptionValue = payload.till
            if (kOptionValue !== null) {
                jsonify_KOption_ADateNullable(kOptionValue, this, payload.proxy.__service.registry)
            }
        }
    }
}
