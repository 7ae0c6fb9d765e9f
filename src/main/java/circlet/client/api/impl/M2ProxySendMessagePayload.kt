/*
 * Writes a message's channel, text and pending flag into a JSON object builder. It adds
 * temporaryId only when one was supplied.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class M2ProxySendMessagePayload(
    channel: String,
    text: String,
    pending: Boolean,
    temporaryId: String?
) : (JsonBuilderContext) -> Unit {
    private val channel: String = channel
    private val text: String = text
    private val pending: Boolean = pending
    private val temporaryId: String? = temporaryId
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("channel", channel)
        jsonObjectNode.put("text", text)
        jsonObjectNode.put("pending", pending)
        // A null temporaryId omits the key entirely instead of writing it with a null value.
        temporaryId?.let({ jsonObjectNode.put("temporaryId", it) })
    }
}
