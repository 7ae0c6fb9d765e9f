/*
 * Turns a JSON response into TD_WorkingDays by passing it and the call context to
 * parse_TD_WorkingDays. The object holds no state.
 */
package circlet.client.api.impl

import circlet.client.api.td.TD_WorkingDays
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object CreateWorkingDaysParser : Function2<JsonElement, CallContext, TD_WorkingDays> {
    override fun invoke(json: JsonElement, context: CallContext): TD_WorkingDays {
        return parse_TD_WorkingDays(json, context)
    }
}
