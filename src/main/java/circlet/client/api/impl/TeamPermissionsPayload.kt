/*
 * Builds a JSON object holding only the member string under the key member.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TeamPermissionsPayload(val member: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("member", member)
    }
}
