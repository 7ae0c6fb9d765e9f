/*
 * Parses the JSON response of an update-working-days call into a single TD_WorkingDays by
 * delegating to parse_TD_WorkingDays with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.td.TD_WorkingDays
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object UpdateWorkingDaysParser : Function2<JsonElement, CallContext, TD_WorkingDays> {
    override operator fun invoke(json: JsonElement, context: CallContext): TD_WorkingDays =
        parse_TD_WorkingDays(json, context)
}
