/*
 * Parses the response to creating a subscription into a DTO_AbsenceSubscription by delegating to
 * parse_DTO_AbsenceSubscription with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_AbsenceSubscription
import circlet.platform.api.CallContext

import runtime.json.JsonElement

internal object CreateSubscriptionResponseParser : Function2<JsonElement, CallContext, DTO_AbsenceSubscription> {
    override fun invoke(json: JsonElement, context: CallContext): DTO_AbsenceSubscription {
        return parse_DTO_AbsenceSubscription(json, context);
    }
}
