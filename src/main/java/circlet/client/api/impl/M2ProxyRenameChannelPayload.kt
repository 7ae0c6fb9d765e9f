/*
 * Writes the channel and name strings captured at construction as two fields of the JSON object
 * builder it is invoked with.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class M2ProxyRenameChannelPayload(
    channel: String,
    name: String
) : (JsonBuilderContext) -> Unit {
    private val channel: String = channel
    private val name: String = name
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("channel", channel)
        jsonObjectNode.put("name", name)
    }
}
