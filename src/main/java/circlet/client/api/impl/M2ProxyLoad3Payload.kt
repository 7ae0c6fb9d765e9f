/*
 * Writes a JSON object body with channel, an optional from, limit and direction, in that order,
 * when invoked with the object's builder context.
 */
package circlet.client.api.impl

import circlet.client.api.LoadDirection
import circlet.platform.api.JodaDateTime
import circlet.platform.api.millis
import runtime.json.JsonBuilderContext

internal class M2ProxyLoad3Payload(
    @JvmField val proxy: M2Proxy,
    @JvmField val channel: String,
    @JvmField val from: JodaDateTime?,
    @JvmField val limit: Int,
    @JvmField val direction: LoadDirection?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("channel", channel)
        // A present from is written as its millis number rather than as a nested date value; a
        // null from omits the key.
        from?.let { fromValue ->
            jsonObjectNode.put("from", fromValue.millis)
        }

        jsonObjectNode.put("limit", limit)
        // The direction key is opened even when direction is null; in that case nothing is written
        // inside it.
        jsonObjectNode.putValue("direction" ) {
            if (direction != null) {
                jsonify_LoadDirection(direction, this, proxy.__service.registry)
            }
        }

    }

}
