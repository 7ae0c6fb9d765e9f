/*
 * Writes the channel id and the message time, converted with millis, into a JSON request body.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDateTime
import circlet.platform.api.millis
import runtime.json.JsonBuilderContext

internal class ReadChannelPayload(
    private val channel: String,
    private val messageTime: JodaDateTime?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(_jsonObjectNode: JsonBuilderContext) {
        _jsonObjectNode.put("channel", channel)
        // A null messageTime makes the !! throw, so callers must pass a time.
        _jsonObjectNode.put("messageTime", messageTime?.millis!!)
    }
}
