/*
 * Writes a single channel string under the channel key of a JSON request body.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class M2ProxyChannelAdminPayload(
    private val channel: String
) : (JsonBuilderContext) -> Unit {
    override
    fun invoke(builder: JsonBuilderContext) {
        builder.put("channel", channel)
    }

}
