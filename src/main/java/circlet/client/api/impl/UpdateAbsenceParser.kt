/*
 * Wraps parse_Ref_AbsenceRecord as a function object that turns a JSON response and call context
 * into one absence record reference.
 */
package circlet.client.api.impl

import circlet.client.api.AbsenceRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

private object UpdateAbsenceParser : Function2<JsonElement, CallContext, Ref<AbsenceRecord>> {
    override fun invoke(json: JsonElement, context: CallContext) = parse_Ref_AbsenceRecord(json, context)
}
