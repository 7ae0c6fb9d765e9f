/*
 * Builds a request body with one "profile" field, passing itself to GetSettingsPayloadProfile,
 * which reads back the proxy and profile to write that field's value.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext

internal class GetSettingsPayload(val proxy: SettingsProxy, val profile: ProfileIdentifier?) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(node: JsonBuilderContext) {
        node.putValue("profile", GetSettingsPayloadProfile(this))
    }
}
