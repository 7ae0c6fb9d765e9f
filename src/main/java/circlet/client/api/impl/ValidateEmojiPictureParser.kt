/*
 * Reads a JSON response as a single value and returns its string content, which may be null.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.stringValue

// JSON PARSER

internal object ValidateEmojiPictureParser : Function2<JsonElement, CallContext, String?> {
    /**
     * The response must be a plain value, since asValue is applied before the string is read.
     */
    public override fun invoke(json: JsonElement, context: CallContext): String? = json.asValue().stringValue()
}
