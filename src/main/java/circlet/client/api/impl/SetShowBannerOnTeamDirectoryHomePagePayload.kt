/*
 * Writes the team directory home page banner body. The profile is written by a value builder that
 * reads this payload, then show is always put.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext

internal class SetShowBannerOnTeamDirectoryHomePagePayload(
    val proxy: SettingsProxy,
    val profile: ProfileIdentifier?,
    val show: Boolean
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("profile", SetShowBannerOnTeamDirectoryHomePageProfile(this))
        jsonObjectNode.put("show", show)
    }
}
