/*
 * Parses the creation response into a MergeRequestRecord reference through the same helper and
 * call context as the older parser.
 */
package circlet.code.api.impl

import circlet.code.api.MergeRequestRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object CreateMergeRequestResultParser : (JsonElement, CallContext) -> Ref<MergeRequestRecord> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<MergeRequestRecord> {
        return json.parse_Ref_MergeRequestRecord(context)
    }
}
