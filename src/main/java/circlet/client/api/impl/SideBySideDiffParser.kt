/*
 * Wraps parse_SideBySideDiff as a function object that turns JSON and call context into a non-null
 * SideBySideDiff.
 */
package circlet.client.api.impl

import circlet.client.api.SideBySideDiff
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object SideBySideDiffParser : (JsonElement, CallContext) -> SideBySideDiff {
    override fun invoke(json: JsonElement, context: CallContext): SideBySideDiff {
        return parse_SideBySideDiff(json, context)
    }
}
