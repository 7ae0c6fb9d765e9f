/*
 * Turns a JSON response into a TestEvent by passing the element and call context to
 * parse_TestEvent.
 */
package circlet.client.api.impl

import circlet.client.api.TestEvent
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object TestSealedParser : (JsonElement, CallContext) -> TestEvent {
    override fun invoke(p1: JsonElement, p2: CallContext) = parse_TestEvent(p1, p2)
}
