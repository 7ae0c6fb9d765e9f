/*
 * Builds a request body with a single "profile" field, handing itself to
 * NavBarProjectPayloadProfile, which reads this payload's proxy and profile to write the value.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext

internal class NavBarProjectPayload(val proxy: SettingsProxy, val profile: ProfileIdentifier?) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(node: JsonBuilderContext) {
        node.putValue("profile", NavBarProjectPayloadProfile(this))
    }
}
