/*
 * Builds a request body with one field, "emoji", holding the string given at construction.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

// JSON PAYLOAD

internal class ValidateEmojiNamePayload(private val emoji: String) : Function1<JsonBuilderContext, Unit> {
    public override fun invoke(builder: JsonBuilderContext) {
        builder.put("emoji", emoji)
    }
}
