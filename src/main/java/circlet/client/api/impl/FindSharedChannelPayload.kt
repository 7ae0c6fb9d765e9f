package circlet.client.api.impl

import runtime.json.JsonBuilderContext

/**
 * Request body with the name of the shared channel to look up.
 */
internal class FindSharedChannelPayload(private val name: String) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The only key written is "name".
        jsonObjectNode.put("name", name)
    }
}
