/*
 * Builds a partial-update JSON body: id is always written, while name, enabled and subscription
 * are each written only when not null.
 */
package circlet.client.api.impl

import circlet.client.api.CustomGenericSubscriptionIn
import runtime.json.JsonBuilderContext

private class UpdateChannelSubscriptionPayload(
        private val proxy: SubscriptionsProxy,
        private val id: String,
        private val name: String?,
        private val enabled: Boolean?,
        private val subscription: CustomGenericSubscriptionIn?
) : (JsonBuilderContext) -> Unit {
    
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id) /* id: String */

        // Null fields are left out rather than written as null. For example, name=null and
        // enabled=false yield only "id" and "enabled".
        if (name != null) {
            jsonObjectNode.put("name", name) /* name: String? */
        }

        if (enabled != null) {
            jsonObjectNode.put("enabled", enabled) /* enabled: Boolean? */
        }

        // The subscription is serialized through jsonify_CustomGenericSubscriptionIn with the
        // proxy service's registry.
        subscription?.let { sub -> jsonObjectNode.putValue("subscription") /* subscription: CustomGenericSubscriptionIn? */ {
            value { jsonify_CustomGenericSubscriptionIn(sub, this, proxy.__service.registry) } } }
    }
}
