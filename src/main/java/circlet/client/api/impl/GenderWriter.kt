/*
 * Writes an optional gender straight into the given value context, using the registry from the
 * profile payload's proxy service.
 */
package circlet.client.api.impl

import circlet.common.people.Gender
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class GenderWriter(
    private val gender: Gender?,
    private val payload: ProfilePayload,
    private val jsonObjectNode: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        // A null gender leaves the value context untouched.
        if (gender != null) jsonify_Gender(gender, valueContext, payload.proxy.__service.registry)
    }
}
