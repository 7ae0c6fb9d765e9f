/*
 * Treats the JSON response as a plain value and returns its string, giving null whenever asValue
 * returns null.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.stringValue

internal object GetVerificationTokenParser : (JsonElement, CallContext) -> String? {
    override fun invoke(json: JsonElement, context: CallContext): String?
        = json.asValue()?.stringValue()
}
