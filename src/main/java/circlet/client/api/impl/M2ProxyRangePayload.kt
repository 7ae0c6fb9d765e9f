/*
 * Writes a message-range request body: the channel, an optional range position serialized through
 * the proxy's registry, and a result limit.
 */
package circlet.client.api.impl

import circlet.client.api.MessagesRangePosition
import runtime.json.JsonBuilderContext

internal class M2ProxyRangePayload(
    private val `proxy`: M2Proxy,
    private val channel: String,
    private val position: MessagesRangePosition?,
    private val limit: Int
) : Function1<JsonBuilderContext, Unit> {
    public override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("channel", channel)
        jsonObjectNode.putValue("position") {
            this.value {
                // The position key is always written; its value is filled only when position is
                // non-null.
                if (position != null) {
                    jsonify_MessagesRangePosition(position, this, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.put("limit", limit)
    }
}
