/*
 * Writes a webhook record's subscriptions into a JSON array: one element per subscription, in
 * iteration order, each serialized by jsonify_SubscriptionDTO with the registry.
 */
package circlet.client.api.impl

import circlet.client.api.WebhookRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry

internal class WebhookRecordSubscriptionsJsonWriter(
   private val record: WebhookRecord,
   private val registry: ExtendableSerializationRegistry) : Function1<runtime.json.JsonArrayBuilderContext, Unit> {
    override operator fun invoke(builder: runtime.json.JsonArrayBuilderContext) {
        for (subscriptionsValue in record.subscriptions) {
            builder.pushValue {
                value {
                    // Here this is the value context of the pushed slot, so each subscription
                    // fills exactly one array element.
                    jsonify_SubscriptionDTO(subscriptionsValue, this, registry)
                }
            }
        }
    }
}
