/*
 * Writes a channel pin request body: the channel and whether it should be pinned, both always
 * present.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class M2ProxyPinPayload(
    private val channel: String,
    private val pinned: Boolean
) : Function1<JsonBuilderContext, Unit> {
    public override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("channel", channel)
        jsonObjectNode.put("pinned", pinned)
    }
}
