/*
 * A stateless singleton that turns a JsonElement into a list of MatchIndices by passing it and the
 * CallContext straight to parse_List_MatchIndices.
 */
package circlet.client.api.impl

import circlet.client.api.MatchIndices
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object InlineDiffMatchParser : kotlin.Function2<JsonElement, CallContext, List<MatchIndices>> {
        override fun invoke(json: JsonElement, context: CallContext): List<MatchIndices> = parse_List_MatchIndices(json, context)
    }
