/*
 * Reads a JSON response as a single value and returns its string content.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.stringValue

// JSON PARSER

internal object ResolveByUnicodeParser : Function2<JsonElement, CallContext, String?> {
    /**
     * The result is nullable, so callers must handle a response that carries no string.
     */
    public override fun invoke(json: JsonElement, context: CallContext): String? =
        json.asValue().stringValue()
}
