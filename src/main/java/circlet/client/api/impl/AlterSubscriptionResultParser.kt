/*
 * Parses the JSON result of a subscription alteration into a DTO_AbsenceSubscription by delegating
 * with the call context to parse_DTO_AbsenceSubscription.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_AbsenceSubscription
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object AlterSubscriptionResultParser : (JsonElement, CallContext) -> DTO_AbsenceSubscription {
    override fun invoke(json: JsonElement, context: CallContext): DTO_AbsenceSubscription {

        return parse_DTO_AbsenceSubscription(json, context)
    }
}
