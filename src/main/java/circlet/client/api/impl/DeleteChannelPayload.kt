package circlet.client.api.impl

import runtime.json.JsonBuilderContext

/**
 * Request body naming the channel to delete.
 */
internal class DeleteChannelPayload(private val channelId: String) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The only key written is "channelId".
        jsonObjectNode.put("channelId", channelId)
    }
}
