/*
 * Writes the "profile" entry into the JSON builder it is invoked with; the proxy is held only to
 * reach its service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext

private class PrivateFeedsPayload(
        private val proxy: SubscriptionsProxy,
        private val profile: ProfileIdentifier?
) : (JsonBuilderContext) -> Unit {
    
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("profile") /* profile: ProfileIdentifier? */ {
            value {
                // A null profile skips the serializer.
                profile?.let  { jsonify_ProfileIdentifier(it, this, proxy.__service.registry) }
            }
        }
    }
}
