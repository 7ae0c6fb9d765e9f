/*
 * Parses the response to creating an absence into a reference to an AbsenceRecord by delegating to
 * parse_Ref_AbsenceRecord with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.AbsenceRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref

import runtime.json.JsonElement

internal object CreateAbsenceResponseParser : Function2<JsonElement, CallContext, Ref<AbsenceRecord>> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<AbsenceRecord> {
        return parse_Ref_AbsenceRecord(json, context);
    }
}
