/*
 * Builds a request body with the required id and teamId strings, written in that order, naming the
 * team to remove.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class RemoveEditorsTeamPayload(private val id: String, private val teamId: String ) : (JsonBuilderContext) -> Unit {
            
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        jsonObjectNode.put("teamId", teamId)
    }
}
