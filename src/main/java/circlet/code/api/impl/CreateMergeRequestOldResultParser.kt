/*
 * Turns the response of the older creation call into a MergeRequestRecord reference by passing the
 * call context to parse_Ref_MergeRequestRecord.
 */
package circlet.code.api.impl

import circlet.code.api.MergeRequestRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object CreateMergeRequestOldResultParser : (JsonElement, CallContext) -> Ref<MergeRequestRecord> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<MergeRequestRecord> {
        return json.parse_Ref_MergeRequestRecord(context)
    }
}
