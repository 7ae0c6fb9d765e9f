/*
 * Builds a request body with the channel and a "members" array in which each member string is
 * pushed as is, in list order.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class InvitePayload(
    val channel: String,
    val members: List<String>
) : (JsonBuilderContext) -> Unit {
    override fun invoke(objectNode: JsonBuilderContext) {
        objectNode.put("channel", channel)
        objectNode.putArray("members") { members.forEach { item -> push(item) } }
    }
}
