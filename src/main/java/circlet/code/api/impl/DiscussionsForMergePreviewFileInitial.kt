/*
 * Parses a JSON element into a list of PropagatedCodeDiscussion by handing it, with the call
 * context, to the shared list parser. The singleton keeps no state.
 */
@file:Suppress("RemoveRedundantQualifierName", "UnusedImport")

package circlet.code.api.impl

import circlet.code.api.PropagatedCodeDiscussion
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object DiscussionsForMergePreviewFileInitial : (JsonElement, CallContext) -> kotlin.collections.List<PropagatedCodeDiscussion> {
    override fun invoke(json: JsonElement, context: CallContext): kotlin.collections.List<PropagatedCodeDiscussion> {
        return json.parse_List_PropagatedCodeDiscussion(context)
    }
}
