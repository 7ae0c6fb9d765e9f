/*
 * Turns a JSON element into ResolvedMentionData, possibly null, by passing it and the call context
 * to parse_ResolvedMentionData.
 */
package circlet.client.api.impl

import circlet.client.api.ResolvedMentionData
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object M2ProxyResolveMentionParser : (JsonElement, CallContext) -> ResolvedMentionData? {
    override fun invoke(json: JsonElement, context: CallContext): ResolvedMentionData? {
        return parse_ResolvedMentionData(json, context)
    }
}
