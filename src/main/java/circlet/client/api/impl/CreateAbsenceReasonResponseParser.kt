/*
 * Parses the response to creating an absence reason into a reference to an AbsenceReasonRecord by
 * delegating to parse_Ref_AbsenceReasonRecord with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.AbsenceReasonRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref

import runtime.json.JsonElement

internal object CreateAbsenceReasonResponseParser : Function2<JsonElement, CallContext, Ref<AbsenceReasonRecord>> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<AbsenceReasonRecord> {
        return parse_Ref_AbsenceReasonRecord(json, context);
    }
}
