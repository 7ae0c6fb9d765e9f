/*
 * Writes the body of a nav bar menu item toggle: profile through a value builder reading this
 * payload, then the item name and enabled flag, both always put.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext

internal class ToggleNavBarMenuItemPayload(
    val proxy: SettingsProxy,
    val profile: ProfileIdentifier?,
    val item: String,
    val enabled: Boolean
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("profile", ToggleNavBarMenuItemProfile(this))
        jsonObjectNode.put("item", item)
        jsonObjectNode.put("enabled", enabled)
    }
}
