/*
 * Writes the body for a private feed update into a JsonBuilderContext, adding name, icon and color
 * only when non-null.
 */
package circlet.client.api.impl

import circlet.client.api.PrivateFeedColor
import runtime.json.JsonBuilderContext

internal class UpdatePrivateFeedPayload(
    private val proxy: SubscriptionsProxy, private val id: String, private val name: String?, private val icon: String?,
    private val color: PrivateFeedColor?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        name?.let { jsonObjectNode.put("name", it) }
        icon?.let { jsonObjectNode.put("icon", it) }
        // Unlike the proxy's updatePrivateFeed, which sends the color's name string, this nests
        // the color through jsonify_PrivateFeedColor.
        color?.let { jsonObjectNode.putValue("color") { jsonify_PrivateFeedColor(color, this, proxy.__service.registry) } }
    }
}
