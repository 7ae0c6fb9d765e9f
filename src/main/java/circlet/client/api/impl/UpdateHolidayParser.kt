/*
 * Wraps parse_PublicHoliday as a function object that decodes a holiday update reply into a
 * PublicHoliday.
 */
package circlet.client.api.impl

import circlet.client.api.PublicHoliday
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object UpdateHolidayParser: Function2<JsonElement, CallContext, PublicHoliday> {
    override fun invoke(json: JsonElement, context: CallContext): PublicHoliday = parse_PublicHoliday(json, context)
}
