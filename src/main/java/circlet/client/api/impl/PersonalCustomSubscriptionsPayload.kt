/*
 * Writes the request body for a call that takes an optional profile: invoking it on a JSON builder
 * puts a single "profile" entry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext

private class PersonalCustomSubscriptionsPayload(
        private val proxy: SubscriptionsProxy,
        private val profile: ProfileIdentifier?
) : (JsonBuilderContext) -> Unit {
    
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("profile") /* profile: ProfileIdentifier? */ {
            value {
                // A null profile skips jsonify_ProfileIdentifier entirely; otherwise the
                // serializer gets the proxy service's registry.
                profile?.let  { jsonify_ProfileIdentifier(it, this, proxy.__service.registry) }
            }
        }
    }
}
