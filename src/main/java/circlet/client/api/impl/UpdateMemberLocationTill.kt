/*
 * Writes the payload's till option as a value through jsonify_KOption_ADateNullable and the
 * proxy's registry. A null option leaves the value block empty.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class UpdateMemberLocationTill(private val payload: UpdateMemberLocationPayload) : Function1<JsonValueBuilderContext, Unit> {

    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            if (payload.till !== null) {
                jsonify_KOption_ADateNullable(payload.till, this, payload.proxy.__service.registry)
            }
        }
    }
}
