/*
 * Builds the JSON body for deleting a profile. The body carries only the profile identifier under
 * "profile", serialized with the registry reached through the proxy.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext

internal class DeleteProfilePayload(proxy: ProfilesProxy, private val profile: ProfileIdentifier?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("profile") {
            value {
                // A null profile skips jsonify_ProfileIdentifier, so no identifier is written.
                profile?.let { jsonify_ProfileIdentifier(it, this, registry) }
            }
        }
    }

    private val proxy: ProfilesProxy = proxy

    private val registry
        get() = proxy.__service.registry
}
