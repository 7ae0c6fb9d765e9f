/*
 * Turns a JSON response into an Int by reading it as a single value; the call context is not used.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.intValue

internal object BranchesCountParser : (JsonElement, CallContext) -> Int {

    override fun invoke(json: JsonElement, context: CallContext): Int {
        return json.asValue().intValue()
    }
}
