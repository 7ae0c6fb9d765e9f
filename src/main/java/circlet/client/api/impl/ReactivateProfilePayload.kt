/*
 * Builds a JSON object with a "profile" field holding the identifier and a "joined" field holding
 * the optional date, both serialized through the registry of the proxy's service.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.platform.api.ADate
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal class ReactivateProfilePayload(private val proxy: ProfilesProxy, private val profile: ProfileIdentifier?, private val joined: KOption<ADate>?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("profile") {
            value {
                // Both fields are always put; a null argument only leaves that field's value block
                // empty.
                if (profile != null) jsonify_ProfileIdentifier(profile, this, proxy.__service.registry)
            }
        }
        jsonObjectNode.putValue("joined") {
            value {
                // Only a non-null KOption reaches jsonify_KOption_JodaDate, so a null joined is
                // handled apart from whatever the KOption itself holds.
                if (joined != null) jsonify_KOption_JodaDate(joined, this, proxy.__service.registry)
            }
        }
    }
}
