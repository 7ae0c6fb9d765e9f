/*
 * Reads the JSON response as a single value and returns its string content; the call context is
 * not used.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.stringValue

object ImportHolidaysCalendarParser : (JsonElement, CallContext) -> String {
        override fun invoke(json: JsonElement, context: CallContext): String =
        json.asValue().stringValue()
}
