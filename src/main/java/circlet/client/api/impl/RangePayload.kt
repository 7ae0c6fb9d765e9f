/*
 * Writes a request body with channel, position and limit. Position is serialized by
 * jsonify_MessagesRangePosition, using the registry reached through the proxy's service.
 */
package circlet.client.api.impl

import circlet.client.api.MessagesRangePosition
import runtime.json.JsonBuilderContext

internal class RangePayload(
    private val proxy: M2Proxy,
    private val channel: String,
    private val position: MessagesRangePosition?,
    private val limit: Int
    ) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(_jsonObjectNode: JsonBuilderContext) {
        _jsonObjectNode.put("channel", channel)
        _jsonObjectNode.putValue("position") {
            value {
                // When position is null, the value block adds nothing for the position key.
                if (position != null) jsonify_MessagesRangePosition(
                    position,
                    this,
                    proxy.__service.registry
                )
            }
        }
        _jsonObjectNode.put("limit", limit)
    }
}
