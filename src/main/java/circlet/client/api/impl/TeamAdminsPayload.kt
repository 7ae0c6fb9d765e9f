/*
 * Builds a JSON object holding only the team string under the key team.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TeamAdminsPayload(val team: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("team", team)
    }
}
