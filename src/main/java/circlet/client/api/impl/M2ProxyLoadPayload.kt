/*
 * Serializes channel, an optional from, limit and direction into a JSON object body, in that
 * order, when invoked with the object's builder context. It uses the registry reached from proxy
 * for the date and the direction.
 */
package circlet.client.api.impl

import circlet.client.api.LoadDirection
import circlet.platform.api.KDateTime
import runtime.json.JsonBuilderContext

internal class M2ProxyLoadPayload(
    @JvmField val proxy: M2Proxy,
    @JvmField val channel: String,
    @JvmField val from: KDateTime?,
    @JvmField val limit: Int,
    @JvmField val direction: LoadDirection?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("channel", channel)
        // A null from drops the from key entirely; otherwise the date is nested via
        // jsonify_KDateTime.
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
        // The direction key is always present; if direction is null, its value block writes
        // nothing.
        jsonObjectNode.putValue("direction" ) {
            if (direction != null) {
                jsonify_LoadDirection(direction, this, proxy.__service.registry)
            }
        }

    }

}
