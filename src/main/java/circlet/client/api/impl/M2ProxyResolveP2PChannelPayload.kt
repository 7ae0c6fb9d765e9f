/*
 * Writes the profile string captured at construction into the given JSON object builder under the
 * key profile.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class M2ProxyResolveP2PChannelPayload(
    profile: String
) : (JsonBuilderContext) -> Unit {
    private val profile: String = profile
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("profile", profile)
    }
}
