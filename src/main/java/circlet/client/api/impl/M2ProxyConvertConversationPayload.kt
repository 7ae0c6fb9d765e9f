/*
 * Serializes the channelId and channelName strings, in that order, as two fields of a JSON request
 * body.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class M2ProxyConvertConversationPayload(
    private val channelId: String,
    private val channelName: String
) : (JsonBuilderContext) -> Unit {
    override
    fun invoke(builder: JsonBuilderContext) {
        builder.put("channelId", channelId)
        builder.put("channelName", channelName)
    }

}
