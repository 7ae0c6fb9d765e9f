/*
 * Writes the channelId string captured at construction into the given JSON object builder under
 * the key channelId.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class M2ProxyRestoreArchivedChannelPayload(
    channelId: String
) : (JsonBuilderContext) -> Unit {
    private val channelId: String = channelId
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("channelId", channelId)
    }
}
