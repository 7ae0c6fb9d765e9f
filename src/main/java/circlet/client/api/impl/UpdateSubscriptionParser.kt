/*
 * Wraps parse_DTO_AbsenceSubscription as a function object that turns a JSON response and call
 * context into a single subscription.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_AbsenceSubscription
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object UpdateSubscriptionParser : Function2<JsonElement, CallContext, DTO_AbsenceSubscription> {
    override fun invoke(json: JsonElement, context: CallContext) = parse_DTO_AbsenceSubscription(json, context)
}
