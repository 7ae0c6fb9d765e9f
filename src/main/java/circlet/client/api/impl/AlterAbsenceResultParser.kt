/*
 * Turns the JSON result of an absence alteration into a Ref to the record by delegating, with the
 * call context, to parse_Ref_AbsenceRecord.
 */
package circlet.client.api.impl

import circlet.client.api.AbsenceRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object AlterAbsenceResultParser : (JsonElement, CallContext) -> Ref<AbsenceRecord> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<AbsenceRecord> {

        return parse_Ref_AbsenceRecord(json, context)
    }
}
