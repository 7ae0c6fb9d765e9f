/*
 * Parses the response element into a list of references to merge request records by delegating to
 * parse_List_Ref_MergeRequestRecord with the call context.
 */
package circlet.code.api.impl

import circlet.code.api.MergeRequestRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object OpenMergeRequestsParser : Function2<JsonElement, CallContext, List<Ref<MergeRequestRecord>>> {
    override fun invoke(json: JsonElement, context: CallContext): List<Ref<MergeRequestRecord>> {
        return json.parse_List_Ref_MergeRequestRecord(context)
    }
}
