/*
 * Exposes parse_ExternalCalendarStateRecord as a singleton Function2 object that turns a JSON
 * element into an ExternalCalendarStateRecord.
 */
package circlet.client.api.impl

import circlet.client.api.ExternalCalendarStateRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParseExternalCalendarStateRecord : Function2<JsonElement, CallContext, ExternalCalendarStateRecord> {
    /**
     * The call context is forwarded unchanged; the result is whatever the delegate returns.
     */
    override fun invoke(json: JsonElement, context: CallContext): ExternalCalendarStateRecord = parse_ExternalCalendarStateRecord(json, context)
}
