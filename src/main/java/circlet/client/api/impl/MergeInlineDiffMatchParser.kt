/*
 * A stateless singleton for merge inline diff results that turns a JsonElement into a list of
 * MatchIndices by delegating to parse_List_MatchIndices with the given CallContext.
 */
package circlet.client.api.impl

import circlet.client.api.MatchIndices
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object MergeInlineDiffMatchParser : kotlin.Function2<JsonElement, CallContext, List<MatchIndices>> {
        override fun invoke(json: JsonElement, context: CallContext): List<MatchIndices> = parse_List_MatchIndices(json, context)
    }
