package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext

/**
 * Serializes every identifier into a "profiles" array, keeping the input order.
 */
private class FindProfilesPayload(
        private val proxy: ProfilesProxy,
        private val profiles: List<ProfileIdentifier>) : (JsonBuilderContext) -> Unit  {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // An empty list still writes the key, as an empty array.
        jsonObjectNode.putArray("profiles") { arrayContext ->
            for (profile in profiles) {
                arrayContext.pushValue {
                    it.value { jsonify_ProfileIdentifier(profile, it, proxy._service.registry) }
                }
            }
        }
    }
}
