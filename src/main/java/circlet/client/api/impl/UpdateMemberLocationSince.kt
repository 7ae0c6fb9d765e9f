/*
 * Writes the payload's since option as a value through jsonify_KOption_ADateNullable and the
 * proxy's registry. A null option leaves the value block empty.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class UpdateMemberLocationSince(private val payload: UpdateMemberLocationPayload) : Function1<JsonValueBuilderContext, Unit> {

    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            if (payload.since !== null) {
                jsonify_KOption_ADateNullable(payload.since, this, payload.proxy.__service.registry)
            }
        }
    }
}
