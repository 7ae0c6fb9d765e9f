/*
 * Turns a JSON element into a List of ResolvedMentionPattern by passing it and the call context to
 * parse_List_ResolvedMentionPattern.
 */
package circlet.client.api.impl

import circlet.client.api.ResolvedMentionPattern
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object M2ProxyResolvedMentionPatternsParser : (JsonElement, CallContext) -> List<ResolvedMentionPattern> {
    override fun invoke(json: JsonElement, context: CallContext): List<ResolvedMentionPattern> {
        return parse_List_ResolvedMentionPattern(json, context)
    }
}
