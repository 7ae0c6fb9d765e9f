/*
 * Builds the JSON object for a webhook events update: appId, webhookId and a subscriptions array.
 */
package circlet.client.api.impl

import circlet.client.api.SubscriptionDTO
import runtime.json.JsonBuilderContext

internal class UpdateWebhookEventsPayload(
    val outer: WebhooksServiceProxy,
    val appId: String,
    val webhookId: String,
    val subscriptions: List<SubscriptionDTO>
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("appId", appId)
        jsonObjectNode.put("webhookId", webhookId)
        // The array helper keeps this payload as outer, so per-item serialization can reach the
        // service proxy.
        jsonObjectNode.putArray("subscriptions", UpdateWebhookEventsSubscriptions(this))
    }
}
