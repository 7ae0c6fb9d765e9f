/*
 * Stateless function object that turns a JSON element into a list of WebhookDeliveryDTO,
 * delegating all parsing to parse_List_WebhookDeliveryDTO with the given context.
 */
package circlet.client.api.impl

import circlet.client.api.WebhookDeliveryDTO
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object GetLatestDeliveriesParser : (JsonElement, CallContext) -> List<WebhookDeliveryDTO> {
    override fun invoke(json: JsonElement, context: CallContext): List<WebhookDeliveryDTO> {
        return parse_List_WebhookDeliveryDTO(json, context)
    }
}
