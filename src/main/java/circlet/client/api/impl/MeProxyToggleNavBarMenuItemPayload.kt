/*
 * Writes the menu item name and its enabled flag as the "item" and "enabled" fields of one JSON
 * object.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class MeProxyToggleNavBarMenuItemPayload(val item: String, val enabled: Boolean) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("item", item)
        jsonObjectNode.put("enabled", enabled)
    }
}
