/*
 * Stateless converter of a JSON element to a subscription list, delegating to
 * parse_List_SubscriptionDTO with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.SubscriptionDTO
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object WebhookSubscriptionsParser : (JsonElement, CallContext) -> List<SubscriptionDTO> {
    override fun invoke(json: JsonElement, context: CallContext): List<SubscriptionDTO> =
        parse_List_SubscriptionDTO(json, context)
}
