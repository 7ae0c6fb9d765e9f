/*
 * Builds the JSON body for a personal custom subscription update as a function applied to a
 * JsonBuilderContext. The id is always written, while name, enabled, feed and subscription are
 * added only when non-null.
 */
package circlet.client.api.impl

import circlet.client.api.CustomGenericSubscriptionIn
import runtime.json.JsonBuilderContext

internal class UpdatePersonalCustomSubscriptionPayload(private val proxy: SubscriptionsProxy, private val id: String,
                                                      private val name: String?, private val enabled: Boolean?, private val feed: String?,
                                                      private val subscription: CustomGenericSubscriptionIn?) : (JsonBuilderContext) -> Unit {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        name?.let { jsonObjectNode.put("name", it) }
        enabled?.let { jsonObjectNode.put("enabled", it) }
        feed?.let { jsonObjectNode.put("feed", it) }
        // The subscription is nested through jsonify_CustomGenericSubscriptionIn, using the
        // registry reached via the proxy's service.
        subscription?.let { jsonObjectNode.putValue("subscription") { value { jsonify_CustomGenericSubscriptionIn(subscription, this, proxy.__service.registry) } } }
    }
}
