package circlet.client.api.impl

import runtime.json.JsonBuilderContext

/**
 * Request body with the key of the channel being waited for.
 */
internal class WaitForChannelPayload(private val key: String) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The key is the only field written; no other keys are added.
        jsonObjectNode.put("key", key)
    }
}
