package circlet.code.api.impl

import circlet.code.api.ReviewListQuickFilter
import circlet.platform.api.CallContext
import runtime.json.JsonElement

/**
 * Parses the initial review counts, one filter/count pair per entry.
 */
internal object ReviewCountsInitialParser : (JsonElement, CallContext) -> List<Pair<ReviewListQuickFilter, Int>> {
    override fun invoke(json: JsonElement, context: CallContext): List<Pair<ReviewListQuickFilter, Int>> {
        return json.parse_List_Pair_ReviewListQuickFilter_Int(context)
    }
}
