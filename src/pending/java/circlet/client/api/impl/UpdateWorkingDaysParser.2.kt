/*
 * Parses a JSON element into a single TD_WorkingDays by passing it and the CallContext to
 * parse_TD_WorkingDays.
 */
package circlet.client.api.impl

import circlet.client.api.td.TD_WorkingDays
import circlet.platform.api.CallContext
import runtime.json.JsonElement

@Suppress("DuplicatedCode", "ClassName")
internal object UpdateWorkingDaysParser : Function2<JsonElement, CallContext, TD_WorkingDays> {
    override fun invoke(json: JsonElement, context: CallContext): TD_WorkingDays {
        return parse_TD_WorkingDays(json, context)
    }
}
