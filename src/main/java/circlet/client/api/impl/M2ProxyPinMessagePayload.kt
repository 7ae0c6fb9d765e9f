/*
 * Writes the three fields of a pin-message request (channel, message id and pin flag) into the
 * JSON object, all unconditionally.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class M2ProxyPinMessagePayload(
    private val channel: String,
    private val id: String,
    private val pin: Boolean
) : Function1<JsonBuilderContext, Unit> {
    public override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("channel", channel)
        jsonObjectNode.put("id", id)
        jsonObjectNode.put("pin", pin)
    }
}
