package circlet.client.api.impl

import circlet.client.api.ChatMessageIdentifier
import runtime.json.JsonBuilderContext

/**
 * Request body with the channel and the identifier of the message to delete.
 */
internal class DeleteMessagePayload(
    private val proxy: M2Proxy,
    private val channel: String,
    private val id: ChatMessageIdentifier
) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The channel is written as plain text. The id is a nested value written through the
        // proxy's registry.
        jsonObjectNode.put("channel", channel)
        jsonObjectNode.putValue("id") {
            value {
                // The registry is read from the proxy each time the body is built.
                jsonify_ChatMessageIdentifier(id, this, proxy.__service.registry)
            }
        }
    }
}
