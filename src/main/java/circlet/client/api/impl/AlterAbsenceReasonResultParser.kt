/*
 * Turns the JSON result of an absence reason alteration into a Ref to the record by passing it and
 * the call context to parse_Ref_AbsenceReasonRecord.
 */
package circlet.client.api.impl

import circlet.client.api.AbsenceReasonRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object AlterAbsenceReasonResultParser : (JsonElement, CallContext) -> Ref<AbsenceReasonRecord> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<AbsenceReasonRecord> {

        return parse_Ref_AbsenceReasonRecord(json, context)
    }
}
