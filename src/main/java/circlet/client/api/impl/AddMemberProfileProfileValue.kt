/*
 * Writes the profile field of an add-member request by serializing the payload's profile
 * identifier inside a value block.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class AddMemberProfileProfileValue(private val payload: AddMemberProfilePayload) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value { val b = this;
            // A null profile leaves the value block at once, so nothing is serialized.
            val v = payload.profile ?: return@value
            jsonify_ProfileIdentifier(v, b, payload.proxy.__service.registry)
        }
    }
}
