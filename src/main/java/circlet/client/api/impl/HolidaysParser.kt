/*
 * Wraps parse_Array_HolidaysEvent in an invokable object, so it can be called like a response
 * lambda.
 */
package circlet.client.api.impl

import circlet.client.api.HolidaysEvent
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object HolidaysParser {
	operator fun invoke(json : JsonElement, context : CallContext) : Array<HolidaysEvent> = parse_Array_HolidaysEvent(json, context)
}
