/*
 * Writes a JSON object body with two plain string fields, channel then afterChannelId; it needs no
 * registry because neither field holds a nested value.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class M2ProxyMovePinnedPayload(
    @JvmField val channel: String,
    @JvmField val afterChannelId: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("channel", channel)
        jsonObjectNode.put("afterChannelId", afterChannelId)
    }

}
