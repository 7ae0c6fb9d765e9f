/*
 * Wraps parse_List_Ref_AbsenceRecord as a reusable function object, so a caller can turn a JSON
 * response and call context into absence record references.
 */
package circlet.client.api.impl

import circlet.client.api.AbsenceRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

private object MemberAbsencesParser : Function2<JsonElement, CallContext, List<Ref<AbsenceRecord>>> {
    override fun invoke(json: JsonElement, context: CallContext) = parse_List_Ref_AbsenceRecord(json, context)
}
