/*
 * Writes only the channel string, under the channel key of the given JSON object node, when
 * invoked.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class M2ProxySendTypingPayload(private val channel: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("channel", channel)
    }

}
