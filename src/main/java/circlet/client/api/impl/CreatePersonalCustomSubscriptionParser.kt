/*
 * Turns a response JSON element into a SubscriptionDTO by passing it and the call context to
 * parse_SubscriptionDTO; the object holds no state.
 */
package circlet.client.api.impl

import circlet.client.api.SubscriptionDTO
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object CreatePersonalCustomSubscriptionParser : (JsonElement, CallContext) -> SubscriptionDTO {
    override fun invoke(json: JsonElement, context: CallContext): SubscriptionDTO {
        return parse_SubscriptionDTO(json, context)
    }
}
