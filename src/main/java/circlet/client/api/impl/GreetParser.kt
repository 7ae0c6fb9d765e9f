/*
 * Reads a JSON element as a single value and returns its string content, matching the two-argument
 * parser function type.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.stringValue

@Suppress("EXPERIMENTAL_API_USAGE", "EXPERIMENTAL_OVERRIDE", "EXPERIMENTAL_IS_NOT_ENABLED")
internal object GreetParser : (JsonElement, CallContext) -> String {
    override fun invoke(json: JsonElement, context: CallContext): String {
        return json.asValue().stringValue()
    }
}
