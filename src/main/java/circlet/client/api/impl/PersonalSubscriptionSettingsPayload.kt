/*
 * Writes one "profile" entry into the JSON builder it is invoked with, using the proxy only to
 * reach its service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext

private class PersonalSubscriptionSettingsPayload(
        private val proxy: SubscriptionsProxy,
        private val profile: ProfileIdentifier?
) : (JsonBuilderContext) -> Unit {
    
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("profile") /* profile: ProfileIdentifier? */ {
            value {
                // When profile is null, nothing is serialized inside the value block.
                profile?.let  { jsonify_ProfileIdentifier(it, this, proxy.__service.registry) }
            }
        }
    }
}
