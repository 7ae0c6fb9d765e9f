/*
 * Turns a response JSON element into a list of SubscriptionDTO by delegating to
 * parse_List_SubscriptionDTO with the call context; the object holds no state.
 */
package circlet.client.api.impl

import circlet.client.api.SubscriptionDTO
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object PersonalCustomSubscriptionsParser : (JsonElement, CallContext) -> List<SubscriptionDTO> {
    override fun invoke(json: JsonElement, context: CallContext): List<SubscriptionDTO> {
        return parse_List_SubscriptionDTO(json, context)
    }
}
