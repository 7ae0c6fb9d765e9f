/*
 * Builds the JSON body for deactivating a profile. The identifier goes under "profile" through
 * jsonify_ProfileIdentifier, and the at time is sent as its millis value.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.platform.api.JodaDateTime
import circlet.platform.api.millis
import runtime.json.JsonBuilderContext

internal class DeactivateProfilePayload(proxy: ProfilesProxy, private val profile: ProfileIdentifier?, private val at: JodaDateTime) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("profile") {
            value {
                // When profile is null the jsonify call is skipped and no identifier is written,
                // but "at" is still always put.
                profile?.let { jsonify_ProfileIdentifier(it, this, registry) }
            }
        }
        jsonObjectNode.put("at", at.millis)
    }

    private val proxy: ProfilesProxy = proxy

    private val registry
        get() = proxy.__service.registry
}
