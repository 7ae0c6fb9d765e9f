/*
 * Turns a JSON response into a TestRefResult by handing the element and call context to
 * parse_TestRefResult.
 */
package circlet.client.api.impl

import circlet.client.api.TestRefResult
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object TestRefsParser : (JsonElement, CallContext) -> TestRefResult {
    override fun invoke(p1: JsonElement, p2: CallContext) = parse_TestRefResult(p1, p2)
}
