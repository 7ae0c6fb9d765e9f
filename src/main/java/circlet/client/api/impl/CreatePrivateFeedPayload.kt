/*
 * Builds the JSON body for creating a private feed: name and icon are put as plain strings, while
 * profile and color are written by helpers that read this payload's fields and proxy.
 */
package circlet.client.api.impl

import circlet.client.api.PrivateFeedColor
import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext

internal class CreatePrivateFeedPayload(
    val proxy: SubscriptionsProxy,
    val profile: ProfileIdentifier?,
    val name: String,
    val icon: String,
    val color: PrivateFeedColor?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(it: JsonBuilderContext) {
        it.putValue("profile", CreatePrivateFeedPayloadProfile(this))
        it.put("name", name)
        it.put("icon", icon)
        it.putValue("color", CreatePrivateFeedPayloadColor(this))
    }
}
