/*
 * Parses a JSON element into a list of pairs, each joining a quick filter with an integer, by
 * delegating to a parse extension with the call context.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewListQuickFilter
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ReviewCountsParser : (JsonElement, CallContext) -> kotlin.collections.List<Pair<ReviewListQuickFilter, Int>> {
    override fun invoke(json: JsonElement, context: CallContext): kotlin.collections.List<Pair<ReviewListQuickFilter, Int>> = json.parse_List_Pair_ReviewListQuickFilter_Int(context)
}
