/*
 * Builds a request body with two plain string fields, "channel" and "team", and no nested
 * serialization.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class InviteTeamPayload(
    val channel: String,
    val team: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(objectNode: JsonBuilderContext) {
        objectNode.put("channel", channel)
        objectNode.put("team", team)
    }
}
