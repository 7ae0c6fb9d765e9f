/*
 * Turns a JSON response into a TestEventWrapper by passing the element and call context to
 * parse_TestEventWrapper.
 */
package circlet.client.api.impl

import circlet.client.api.TestEventWrapper
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object TestSealed2Parser : (JsonElement, CallContext) -> TestEventWrapper {
    override fun invoke(p1: JsonElement, p2: CallContext) = parse_TestEventWrapper(p1, p2)
}
