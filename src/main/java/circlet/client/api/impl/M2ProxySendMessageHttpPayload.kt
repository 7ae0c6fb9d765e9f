/*
 * Writes the channel id and message text into the given JSON object node when invoked.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class M2ProxySendMessageHttpPayload(private val channelId: String, private val text: String, private val temporaryId: String?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("channelId", channelId)
        jsonObjectNode.put("text", text)
        // The temporaryId key is added only when a value was given, so a null leaves no key at
        // all.
        if (temporaryId != null) {
            jsonObjectNode.put("temporaryId", temporaryId)
        }
    }

}
