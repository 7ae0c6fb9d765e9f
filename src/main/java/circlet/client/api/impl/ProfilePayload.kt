/*
 * Puts an optional profile identifier under the "profile" key of a JSON object when invoked with
 * the builder, serializing it through the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext

internal class ProfilePayload(
        val proxy: ProfilesProxy,
        private val profile: ProfileIdentifier?) : (JsonBuilderContext) -> Unit  {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("profile") {
            value {
                // With no profile the value block stays empty.
                if (profile != null)
                    jsonify_ProfileIdentifier(profile, this, proxy.__service.registry)
            }
        }
    }
}
