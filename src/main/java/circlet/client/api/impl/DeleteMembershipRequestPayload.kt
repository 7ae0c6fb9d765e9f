/*
 * Writes a JSON object whose only field is the membership request id.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class DeleteMembershipRequestPayload(private val id: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
    }
}
