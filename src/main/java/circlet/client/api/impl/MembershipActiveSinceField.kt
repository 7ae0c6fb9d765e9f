/*
 * Writes the payload's activeSince option into a JSON value slot through
 * jsonify_KOption_ADateTimeNullable, using the registry from the payload's proxy service.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDateTime
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class MembershipActiveSinceField(
    private val payload: UpdateMembershipPayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(receiver: JsonValueBuilderContext) {
        // When activeSince is null the block makes no jsonify call.
        receiver.value { jsonBuilder: JsonBuilderContext ->
            payload.activeSince?.let { value: KOption<JodaDateTime?> ->

                jsonify_KOption_ADateTimeNullable(value, jsonBuilder, payload.proxy.__service.registry)
            }
        }
    }
}
