/*
 * Writes the body for a personal subscription target update into a JsonBuilderContext, with
 * targetCode and eventCodes always present.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext

internal class UpdatePersonalSubscriptionTargetPayload(private val proxy: SubscriptionsProxy, private val profile: ProfileIdentifier?,
                                                      private val targetCode: String,
                                                      private val eventCodes: List<String>) : (JsonBuilderContext) -> Unit {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("profile") { value { profile?.let { jsonify_ProfileIdentifier(profile, this, proxy.__service.registry) } } }
        jsonObjectNode.put("targetCode", targetCode)
        // Codes go into the array in list order; an empty list still writes the eventCodes key,
        // holding an empty array.
        jsonObjectNode.putArray("eventCodes") { eventCodes.forEach { push(it) } }
    }
}
