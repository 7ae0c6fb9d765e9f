package circlet.client.api.impl

import runtime.json.JsonBuilderContext

/**
 * Request body carrying the channel, the new text and the id of the message being edited.
 */
internal class EditMessagePayload(
    private val channel: String,
    private val text: String,
    private val id: String
) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        // All three keys are always written, since none of the values can be null.
        jsonObjectNode.put("channel", channel)
        jsonObjectNode.put("text", text)
        jsonObjectNode.put("id", id)
    }
}
