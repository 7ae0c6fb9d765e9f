package circlet.client.api.impl

import circlet.client.api.SubscriptionDTO
import runtime.json.JsonBuilderContext

internal class UpdateWebhookEventsPayload(
    val outer: WebhooksServiceProxy,
    val appId: String,
    val webhookId: String,
    val subscriptions: List<SubscriptionDTO>
) : (JsonBuilderContext) -> Unit {
    override fun invoke(p1: JsonBuilderContext) {
        p1.put("appId", appId)
        p1.put("webhookId", webhookId)
        // Both ids are always sent; the subscription list replaces rather than merges, as built
        // here.
        p1.putArray("subscriptions", UpdateWebhookEventsSubscriptions(this))
    }
}
