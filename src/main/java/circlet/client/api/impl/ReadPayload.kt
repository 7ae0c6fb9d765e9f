/*
 * Writes a channel and an optional lastEtag into a request body. lastEtag is serialized by
 * jsonify_KDateTime, using the registry from the proxy's service.
 */
package circlet.client.api.impl

import circlet.platform.api.KDateTime
import runtime.json.JsonBuilderContext

internal class ReadPayload(
    private val proxy: M2Proxy,
    private val channel: String,
    private val lastEtag: KDateTime?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(_jsonObjectNode: JsonBuilderContext) {
        _jsonObjectNode.put("channel", channel)
        _jsonObjectNode.putValue("lastEtag") {
            value {
                // A null lastEtag leaves the value block empty.
                if (lastEtag != null) jsonify_KDateTime(lastEtag, this, proxy.__service.registry)
            }
        }
    }
}
