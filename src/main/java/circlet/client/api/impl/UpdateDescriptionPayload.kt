package circlet.client.api.impl

import runtime.json.JsonBuilderContext

/**
 * Request body with the shared channel and its new description.
 */
internal class UpdateDescriptionPayload(
    private val sharedChannel: String,
    private val description: String
) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        // Both keys are always written, so an empty description is sent rather than left out.
        jsonObjectNode.put("sharedChannel", sharedChannel)
        jsonObjectNode.put("description", description)
    }
}
