/*
 * Builds the JSON body for altering a chat message in a channel when invoked. It writes the
 * channel, the message identifier, the new content and an optional link-unfurling flag.
 */
package circlet.client.api.impl

import circlet.client.api.ChatMessageIdentifier
import circlet.client.api.mc.ChatMessage
import runtime.json.JsonBuilderContext

internal class AlterMessagePayload(
    private val proxy: M2Proxy,
    private val channel: String,
    private val message: ChatMessageIdentifier?,
    private val content: ChatMessage?,
    private val unfurlLinks: Boolean?
) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(builder: JsonBuilderContext) {
        builder.put("channel", channel)
        // The message and content keys are opened even when their values are null; only the nested
        // jsonify call is skipped. unfurlLinks, by contrast, is omitted when null.
        builder.putValue("message") {
            value {
                if (message != null)
                    jsonify_ChatMessageIdentifier(message, this, proxy.__service.registry)
            }
        }
        builder.putValue("content") {
            value {
                if (content != null)
                    jsonify_ChatMessage(content, this, proxy.__service.registry)
            }
        }
        unfurlLinks?.let { builder.put("unfurlLinks", it) }
    }
}
