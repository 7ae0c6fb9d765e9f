/*
 * Wraps parse_Array_NonWorkingDaysEvent in an invokable object, so it can be called like the
 * proxy's response lambdas.
 */
package circlet.client.api.impl

import circlet.client.api.NonWorkingDaysEvent
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object NonWorkingDaysEventsParser {
	operator fun invoke(json : JsonElement, context : CallContext) : Array<NonWorkingDaysEvent> = parse_Array_NonWorkingDaysEvent(json, context)
}
