/*
 * Builds a request body with a single "profile" field whose value is written by
 * NavBarMenuItemsPayloadProfile, which reads this payload's proxy and profile.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext

internal class NavBarMenuItemsPayload(val proxy: SettingsProxy, val profile: ProfileIdentifier?) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(node: JsonBuilderContext) {
        node.putValue("profile", NavBarMenuItemsPayloadProfile(this))
    }
}
