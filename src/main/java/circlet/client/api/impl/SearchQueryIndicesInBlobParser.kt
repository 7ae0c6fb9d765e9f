/*
 * Parses an in-blob index search response into a List of MatchIndices by delegating to
 * parse_List_MatchIndices with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.MatchIndices
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object SearchQueryIndicesInBlobParser : kotlin.Function2<JsonElement, CallContext, List<MatchIndices>> {
    override operator fun invoke(json: JsonElement, context: CallContext): List<MatchIndices> {
        return parse_List_MatchIndices(json, context);
    }
}
