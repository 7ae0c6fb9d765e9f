/*
 * Parses a JSON response into a ChatHistoryRange by passing it, with the call context, to
 * parse_ChatHistoryRange; it keeps no state.
 */
package circlet.client.api.impl

import circlet.client.api.ChatHistoryRange
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object M2ProxyLoad2Parser : Function2<JsonElement, CallContext, ChatHistoryRange> {

    override fun invoke(json: JsonElement, context: CallContext): ChatHistoryRange {
        return parse_ChatHistoryRange(json, context)
    }
}
