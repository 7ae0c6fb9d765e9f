/*
 * Turns the JSON reply of testRemoteConnection into a TestConnectionResult by delegating to
 * parse_TestConnectionResult with the call's context.
 */
package circlet.client.api.impl

import circlet.client.api.TestConnectionResult
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object TestRemoteConnectionParser : (JsonElement, CallContext) -> TestConnectionResult {
    override operator fun invoke(json: JsonElement, context: CallContext): TestConnectionResult {
        return parse_TestConnectionResult(json, context)
    }
}
