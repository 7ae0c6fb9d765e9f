/*
 * Reads the call result as a JSON value and returns its string, or null when asValue yields null.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.stringValue

private object VerificationTokenParser : (JsonElement, CallContext) -> String? {
    override fun invoke(json: JsonElement, context: CallContext) =
        json.asValue()?.stringValue()
}
