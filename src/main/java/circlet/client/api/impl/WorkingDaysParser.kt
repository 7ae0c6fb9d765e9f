/*
 * Parses a JSON response into an array of TD_WorkingDays by delegating to
 * parse_Array_TD_WorkingDays with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.td.TD_WorkingDays
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object WorkingDaysParser : Function2<JsonElement, CallContext, Array<TD_WorkingDays>> {
    override operator fun invoke(json: JsonElement, context: CallContext): Array<TD_WorkingDays> =
        parse_Array_TD_WorkingDays(json, context)
}
