/*
 * Wraps parse_Array_BirthdayEvent, the same parser birthdayEvents uses, in an invokable object
 * called like a response lambda.
 */
package circlet.client.api.impl

import circlet.client.api.BirthdayEvent
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object StarredBirthdayEventsParser {
	operator fun invoke(json : JsonElement, context : CallContext) : Array<BirthdayEvent> = parse_Array_BirthdayEvent(json, context)
}
