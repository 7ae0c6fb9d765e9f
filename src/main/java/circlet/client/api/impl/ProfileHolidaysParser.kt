/*
 * Parses a JSON response into an array of PublicHoliday by delegating to
 * parse_Array_PublicHoliday, passing the call context through.
 */
package circlet.client.api.impl

import circlet.client.api.PublicHoliday
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object ProfileHolidaysParser : (JsonElement, CallContext) -> Array<PublicHoliday> {
        override fun invoke(json: JsonElement, context: CallContext): Array<PublicHoliday> =
        parse_Array_PublicHoliday(json, context)
}
