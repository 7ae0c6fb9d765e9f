/*
 * Reads the response as one JSON value and returns it as an Int. The call context is not used.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.intValue

internal object TestSendOpenParser : (JsonElement, CallContext) -> Int {
    override fun invoke(p1: JsonElement, p2: CallContext) = p1.asValue().intValue()
}
