/*
 * Exposes parse_ChatHistoryRange as a stateless Function2 singleton, so the parsing call can be
 * passed around as a value.
 */
package circlet.client.api.impl

import circlet.client.api.ChatHistoryRange
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

internal object ChatHistoryRangeParser : Function2<JsonElement, CallContext, ChatHistoryRange> {
    /**
     * Delegates straight through and returns the resulting ChatHistoryRange as is.
     */
    public override fun invoke(json: JsonElement, context: CallContext): ChatHistoryRange = parse_ChatHistoryRange(json, context)
}
