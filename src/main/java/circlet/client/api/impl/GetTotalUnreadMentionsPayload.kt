package circlet.client.api.impl

import circlet.platform.api.JodaDateTime
import circlet.platform.api.millis
import runtime.json.JsonBuilderContext

/**
 * Request body with the channel and, when known, the read time as epoch milliseconds; a null
 * readTime leaves the key out.
 */
internal class GetTotalUnreadMentionsPayload(
    private val channel: String,
    private val readTime: JodaDateTime?
) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("channel", channel)
        if (readTime != null) {
            jsonObjectNode.put("readTime", readTime.millis)
        }
    }
}
