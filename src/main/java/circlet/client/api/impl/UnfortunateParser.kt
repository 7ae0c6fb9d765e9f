/*
 * Reads the response as one JSON value and returns its string form. The call context is ignored.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.stringValue

internal object UnfortunateParser : (JsonElement, CallContext) -> String {
    override fun invoke(p1: JsonElement, p2: CallContext) = p1.asValue().stringValue()
}
