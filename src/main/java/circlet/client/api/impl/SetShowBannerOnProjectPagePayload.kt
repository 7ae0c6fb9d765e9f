/*
 * Writes the project-page banner request body: first the profile through a builder holding this
 * payload, then the show flag, which is always present.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext

internal class SetShowBannerOnProjectPagePayload(
    val proxy: SettingsProxy,
    val profile: ProfileIdentifier?,
    val show: Boolean
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("profile", SetShowBannerOnProjectPageProfile(this))
        jsonObjectNode.put("show", show)
    }
}
