/*
 * Writes the payload's manager option as a JSON value via
 * jsonify_KOption_ProfileIdentifierNullable, using the registry from the payload's proxy service;
 * a null manager leads to no jsonify call.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class MembershipManagerField(
    private val payload: UpdateMembershipPayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value { jsonBuilder: JsonBuilderContext ->
            payload.manager?.let { value ->

                jsonify_KOption_ProfileIdentifierNullable(value, jsonBuilder, payload.proxy.__service.registry)
            }
        }
    }
}
