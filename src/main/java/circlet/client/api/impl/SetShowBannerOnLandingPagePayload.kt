/*
 * Writes the landing-page banner request body. The profile goes through a value builder that reads
 * this payload, and the show flag is always put.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext

internal class SetShowBannerOnLandingPagePayload(
    val proxy: SettingsProxy,
    val profile: ProfileIdentifier?,
    val show: Boolean
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("profile", SetShowBannerOnLandingPageProfile(this))
        jsonObjectNode.put("show", show)
    }
}
