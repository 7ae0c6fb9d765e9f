/*
 * Wraps parse_Ref_AbsenceReasonRecord as a function object that turns a JSON response and call
 * context into one absence reason reference.
 */
package circlet.client.api.impl

import circlet.client.api.AbsenceReasonRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

private object UpdateAbsenceReasonParser : Function2<JsonElement, CallContext, Ref<AbsenceReasonRecord>> {
    override fun invoke(json: JsonElement, context: CallContext) = parse_Ref_AbsenceReasonRecord(json, context)
}
