/*
 * Serializes one subscription as a single value inside the subscriptions array.
 */
package circlet.client.api.impl

import circlet.client.api.SubscriptionDTO
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class UpdateWebhookEventsSubscriptionValue(
    val subscription: SubscriptionDTO,
    val outer: UpdateWebhookEventsSubscriptions,
    val context: JsonArrayBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(p1: JsonValueBuilderContext) {
        // The registry is reached by the chain subscriptions helper, events payload, service
        // proxy, then its __service.
        p1.value { jsonify_SubscriptionDTO(subscription, this, outer.outer.outer.__service.registry) }
    }
}
