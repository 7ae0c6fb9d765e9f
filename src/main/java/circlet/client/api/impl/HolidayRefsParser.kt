/*
 * Wraps parse_Array_ProfileHolidays in an invokable object, so it can be called like a response
 * lambda.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileHolidays
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object HolidayRefsParser {
	operator fun invoke(json : JsonElement, context : CallContext) : Array<ProfileHolidays> = parse_Array_ProfileHolidays(json, context)
}
