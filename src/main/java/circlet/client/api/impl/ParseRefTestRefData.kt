/*
 * Singleton function value that parses a TestRefData by passing the JSON element and call context
 * to parse_TestRefData.
 */
package circlet.client.api.impl

import circlet.client.api.TestRefData
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParseRefTestRefData : (JsonElement, CallContext) -> TestRefData {
    override fun invoke(json: JsonElement, context: CallContext): TestRefData {
        return parse_TestRefData(json, context)
    }
}
