/*
 * Exposes parse_HistoryContactGroup as a singleton Function2 value, so it can be handed to code
 * that takes parser functions.
 */
package circlet.client.api.impl

import circlet.client.api.HistoryContactGroup
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

internal object ParseHistoryContactGroup : Function2<JsonElement, CallContext, HistoryContactGroup> {
    override fun invoke(json: JsonElement, context: CallContext): HistoryContactGroup {
        // The context is forwarded with the json, unchanged.
        return parse_HistoryContactGroup(json, context)
    }
}
