/*
 * Wraps parse_InlineDiff as a parser function object whose result may be null.
 */
package circlet.client.api.impl

import circlet.client.api.InlineDiff
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object MergeInlineDiffParser : (JsonElement, CallContext) -> InlineDiff? {
    override fun invoke(json: JsonElement, context: CallContext): InlineDiff? = parse_InlineDiff(json, context)
}
