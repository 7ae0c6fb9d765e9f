/*
 * Converts an index search response into a List of MatchIndices with parse_List_MatchIndices, the
 * same helper the in-blob parser uses.
 */
package circlet.client.api.impl

import circlet.client.api.MatchIndices
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object SearchQueryIndicesParser : kotlin.Function2<JsonElement, CallContext, List<MatchIndices>> {
    override operator fun invoke(json: JsonElement, context: CallContext): List<MatchIndices> {
        return parse_List_MatchIndices(json, context);
    }
}
