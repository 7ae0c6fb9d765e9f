/*
 * Writes a "profiles" JSON array from a list of profile identifiers when invoked with an object
 * builder, each serialized through the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext

internal class FindProfilesPayload(
        private val proxy: ProfilesProxy,
        private val profiles: List<ProfileIdentifier>) : (JsonBuilderContext) -> Unit  {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putArray("profiles") {
            // One element is pushed per identifier, in list order; an empty list pushes none.
            for (profile in profiles) {
                pushValue {
                    value { jsonify_ProfileIdentifier(profile, this, proxy.__service.registry) }
                }
            }
        }
    }
}
