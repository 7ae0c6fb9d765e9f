package circlet.client.api.impl

import circlet.client.api.LoadDirection
import circlet.platform.api.KDateTime
import runtime.json.JsonBuilderContext

/**
 * Same body shape as M2ProxyLoadPayload: channel, optional from as a KDateTime, limit, and
 * direction.
 */
internal class M2ProxyLoad2Payload(
    @JvmField val proxy: M2Proxy,
    @JvmField val channel: String,
    @JvmField val from: KDateTime?,
    @JvmField val limit: Int,
    @JvmField val direction: LoadDirection?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("channel", channel)
        // A null from leaves out the key rather than sending an empty value.
        from?.let { fromValue ->
            jsonObjectNode.putValue("from" ) {
                val fromValue = fromValue
                value(object : Function1<JsonBuilderContext, Unit> {
                    override fun invoke(valueContext: JsonBuilderContext) {
                        val fromValue2 = fromValue
                        if (fromValue2 != null) {
                            jsonify_KDateTime(fromValue2, valueContext, proxy.__service.registry)
                        }
                    }
                })
            }
        }

        jsonObjectNode.put("limit", limit)
        // The direction key is present even when direction is null, with nothing written inside
        // it.
        jsonObjectNode.putValue("direction" ) {
            val directionValue = direction
            if (directionValue != null) {
                jsonify_LoadDirection(directionValue, this, proxy.__service.registry)
            }
        }

    }

}
