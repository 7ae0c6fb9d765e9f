package circlet.client.api.impl

import circlet.platform.api.KDateTime
import runtime.json.JsonBuilderContext

/**
 * Request body with the channel and, when known, the read time; a null readTime leaves the key out.
 */
internal class TotalUnreadMentionsPayload(
    private val proxy: M2Proxy,
    private val channel: String,
    private val readTime: KDateTime?
) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("channel", channel)
        // readTime is a private val of this class, so the null check smart-casts it to non-null
        // KDateTime inside the block.
        if (readTime != null) {
            jsonObjectNode.putValue("readTime") {
                value {
                    jsonify_KDateTime(readTime, this, proxy.__service.registry)
                }
            }
        }
    }
}
