/*
 * Builds a request body with one field, "attachmentId", set to the identifier given at
 * construction.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

// JSON PAYLOAD

internal class ValidateEmojiPicturePayload(private val attachmentId: String) : Function1<JsonBuilderContext, Unit> {
    public override fun invoke(builder: JsonBuilderContext) {
        builder.put("attachmentId", attachmentId)
    }
}
