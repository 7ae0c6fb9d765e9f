/*
 * Turns a JSON response element into a single PublicHoliday by delegating to parse_PublicHoliday,
 * passing the call context through.
 */
package circlet.client.api.impl

import circlet.client.api.PublicHoliday
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object CreateHolidayParser : (JsonElement, CallContext) -> PublicHoliday {
        override fun invoke(json: JsonElement, context: CallContext): PublicHoliday =
        parse_PublicHoliday(json, context)
}
