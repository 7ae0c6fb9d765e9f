/*
 * Pushes one value per subscription into the JSON array, in list order; an empty list leaves the
 * array empty.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class UpdateWebhookEventsSubscriptions(
    val outer: UpdateWebhookEventsPayload
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(p1: JsonArrayBuilderContext) {
        for (subscription in outer.subscriptions) {
            p1.pushValue(UpdateWebhookEventsSubscriptionValue(subscription, this, p1))
        }
    }
}
