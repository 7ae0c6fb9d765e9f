/*
 * Turns a JSON element into a ChatHistoryRange by passing it, with the call context, to
 * parse_ChatHistoryRange.
 */
package circlet.client.api.impl

import circlet.client.api.ChatHistoryRange
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object RangeParser : Function2<JsonElement, CallContext, ChatHistoryRange> {
    override fun invoke(json: JsonElement, context: CallContext): ChatHistoryRange = parse_ChatHistoryRange(json, context)
}
