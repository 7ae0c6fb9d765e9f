/*
 * Wraps parse_SubscriptionDTO as a function object that turns a JSON element and a call context
 * into one SubscriptionDTO.
 */
package circlet.client.api.impl

import circlet.client.api.SubscriptionDTO
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object UpdatePersonalCustomSubscriptionParser : (JsonElement, CallContext) -> SubscriptionDTO {
    
    override fun invoke(p1: JsonElement, p2: CallContext): SubscriptionDTO = parse_SubscriptionDTO(p1, p2)
}
