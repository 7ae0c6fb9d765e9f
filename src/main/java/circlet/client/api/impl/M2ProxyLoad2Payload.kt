/*
 * Writes a JSON object body with channel, an optional from timestamp, limit and direction, in that
 * order, when invoked with the object's builder context. Nested values are serialized through the
 * registry reached from proxy.
 */
package circlet.client.api.impl

import circlet.client.api.LoadDirection
import circlet.platform.api.KDateTime
import runtime.json.JsonBuilderContext

internal class M2ProxyLoad2Payload(
    @JvmField val proxy: M2Proxy,
    @JvmField val channel: String,
    @JvmField val from: KDateTime?,
    @JvmField val limit: Int,
    @JvmField val direction: LoadDirection?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("channel", channel)
        // When from is null, the from key is left out rather than written.
        from?.let { fromValue ->
            jsonObjectNode.putValue("from" ) {
                value(object : Function1<JsonBuilderContext, Unit> {
                    override fun invoke(valueContext: JsonBuilderContext) {
                        if (fromValue != null) {
                            jsonify_KDateTime(fromValue, valueContext, proxy.__service.registry)
                        }
                    }
                })
            }
        }

        jsonObjectNode.put("limit", limit)
        // Unlike from, the direction key is always opened; a null direction adds nothing inside
        // its value block.
        jsonObjectNode.putValue("direction" ) {
            if (direction != null) {
                jsonify_LoadDirection(direction, this, proxy.__service.registry)
            }
        }

    }

}
