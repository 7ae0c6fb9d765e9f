package circlet.client.api.impl

import runtime.json.JsonBuilderContext

/**
 * Request body with the channel and whether it is to be hidden.
 */
internal class HidePayload(
    private val channel: String,
    private val hidden: Boolean
) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The key here is hidden, unlike hide in the group and tab-label payloads.
        jsonObjectNode.put("channel", channel)
        jsonObjectNode.put("hidden", hidden)
    }
}
