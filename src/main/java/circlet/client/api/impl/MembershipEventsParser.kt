/*
 * Wraps parse_Array_MembershipEvent in an invokable object, so it can be called like the proxy's
 * response lambdas.
 */
package circlet.client.api.impl

import circlet.client.api.MembershipEvent
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object MembershipEventsParser {
	operator fun invoke(json : JsonElement, context : CallContext) : Array<MembershipEvent> = parse_Array_MembershipEvent(json, context)
}
