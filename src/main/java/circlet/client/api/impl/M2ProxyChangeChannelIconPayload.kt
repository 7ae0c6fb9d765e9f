/*
 * Builds a JSON request body with the channel and, only when one is given, the icon.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class M2ProxyChangeChannelIconPayload(
    private val channel: String,
    private val icon: String?
) : (JsonBuilderContext) -> Unit {
    override
    fun invoke(builder: JsonBuilderContext) {
        builder.put("channel", channel)
        // A null icon leaves the icon key out instead of writing null.
        if (icon != null) {
            builder.put("icon", icon)
        }
    }

}
