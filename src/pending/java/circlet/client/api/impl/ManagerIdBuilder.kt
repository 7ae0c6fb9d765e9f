/*
 * Writes the payload's managerId option as a JSON value. When managerId is null, the value block
 * returns early and writes nothing into it; otherwise jsonify_KOption_StringNullable serialises
 * the option with the proxy's registry.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class ManagerIdBuilder : (JsonValueBuilderContext) -> Unit {

    private val payload: UpdateMembershipPayload

    constructor(payload: UpdateMembershipPayload) {
        this.payload = payload
    }

    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value {
            jsonify_KOption_StringNullable(
                payload.managerId ?: return@value,
                this,
                payload.proxy.__service.registry
            )
        }
    }

}
