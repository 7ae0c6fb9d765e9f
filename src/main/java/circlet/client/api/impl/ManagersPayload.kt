/*
 * Builds the "profile" field of a JSON request body from an optional profile identifier,
 * serialized with the proxy's service registry when the builder invokes it.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext

internal class ManagersPayload(
        private val proxy: ProfilesProxy,
        private val profile: ProfileIdentifier?) : (JsonBuilderContext) -> Unit  {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("profile") {
            value {
                // Skipping serialization here leaves the value block empty when no profile is
                // given.
                if (profile != null)
                    jsonify_ProfileIdentifier(profile, this, proxy.__service.registry)
            }
        }
    }
}
