/*
 * Writes the channel and team strings captured at construction as two fields of the JSON object
 * builder it is invoked with.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class M2ProxyRemoveTeamPayload(
    channel: String,
    team: String
) : (JsonBuilderContext) -> Unit {
    private val channel: String = channel
    private val team: String = team
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("channel", channel)
        jsonObjectNode.put("team", team)
    }
}
