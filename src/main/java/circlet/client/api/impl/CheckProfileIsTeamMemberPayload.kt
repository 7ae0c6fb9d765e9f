/*
 * Writes the request body for a team-membership check: the id, plus a "teamIds" array.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class CheckProfileIsTeamMemberPayload(
    private val id: String,
    private val teamIds: List<String>
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        // Ids are pushed in list order; an empty list still writes an empty array rather than
        // omitting the key.
        jsonObjectNode.putArray("teamIds") { teamIds.forEach { push(it) } }
    }
}
