package circlet.client.api.impl

import runtime.json.JsonBuilderContext

/**
 * Request body with the conversation channel and its new subject.
 */
internal class UpdateConversationSubjectPayload(
    private val channelId: String,
    private val subject: String
) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        // Both keys are always written, so an empty subject is still sent as an empty string.
        jsonObjectNode.put("channelId", channelId)
        jsonObjectNode.put("subject", subject)
    }
}
