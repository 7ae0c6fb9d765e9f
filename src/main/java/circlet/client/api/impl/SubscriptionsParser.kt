/*
 * Wraps parse_Array_DTO_AbsenceSubscription as a function object that maps a JSON response and
 * call context to an array of subscriptions.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_AbsenceSubscription
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object SubscriptionsParser : Function2<JsonElement, CallContext, Array<DTO_AbsenceSubscription>> {
    override fun invoke(json: JsonElement, context: CallContext) = parse_Array_DTO_AbsenceSubscription(json, context)
}
