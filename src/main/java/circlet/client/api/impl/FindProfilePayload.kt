/*
 * Writes an optional profile identifier into a "profile" field of a JSON object when called with
 * the builder, serializing it through the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext

internal class FindProfilePayload(
        private val proxy: ProfilesProxy,
        private val profile: ProfileIdentifier?) : (JsonBuilderContext) -> Unit  {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("profile") {
            value {
                // A null profile leaves the value block empty, so no identifier is serialized.
                if (profile != null)
                    jsonify_ProfileIdentifier(profile, this, proxy.__service.registry)
            }
        }
    }
}
