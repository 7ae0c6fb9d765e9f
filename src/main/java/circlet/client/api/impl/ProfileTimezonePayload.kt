/*
 * Fills the "profile" field of a JSON object, serializing the identifier through the registry of
 * the proxy's service.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext

internal class ProfileTimezonePayload(private val proxy: ProfilesProxy, private val profile: ProfileIdentifier?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("profile") {
            value {
                // The field is still put when profile is null; the value block then serializes no
                // identifier.
                if (profile != null) jsonify_ProfileIdentifier(profile, this, proxy.__service.registry)
            }
        }
    }
}
