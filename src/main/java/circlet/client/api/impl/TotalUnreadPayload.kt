package circlet.client.api.impl

import circlet.platform.api.KDateTime
import runtime.json.JsonBuilderContext

/**
 * Request body with the channel and the read time the unread count is taken from.
 */
internal class TotalUnreadPayload(
    private val proxy: M2Proxy,
    private val channel: String,
    private val readTime: KDateTime
) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("channel", channel)
        // Unlike TotalUnreadMentionsPayload, readTime is non-null here, so the readTime key is
        // always present in the body.
        jsonObjectNode.putValue("readTime") {
            value {
                jsonify_KDateTime(readTime, this, proxy.__service.registry)
            }
        }
    }
}
