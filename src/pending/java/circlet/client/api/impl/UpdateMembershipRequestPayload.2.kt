/*
 * Writes the membership request id and approved flag into a JSON object when invoked as a builder
 * callback.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class UpdateMembershipRequestPayload(
    private val id: String,
    private val approved: Boolean
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        jsonObjectNode.put("approved", approved)
    }

}
