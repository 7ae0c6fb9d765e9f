/*
 * Wraps parse_List_InlineDiff in a function object, so it can serve wherever a JSON-and-context
 * parser is expected.
 */
package circlet.client.api.impl

import circlet.client.api.InlineDiff
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object InlineDiffListParser : (JsonElement, CallContext) -> List<InlineDiff> {
    override fun invoke(json: JsonElement, context: CallContext): List<InlineDiff> = parse_List_InlineDiff(json,
        context)
}
