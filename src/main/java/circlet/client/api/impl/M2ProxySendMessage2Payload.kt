/*
 * Builds the JSON body for sending a chat message: on invoke it writes each constructor argument
 * under its own key, converting typed values with jsonify helpers that read the proxy service's
 * registry.
 */
package circlet.client.api.impl

import circlet.client.api.AttachmentIn
import circlet.client.api.MessageRecipient
import circlet.client.api.mc.ChatMessage
import runtime.json.JsonBuilderContext

internal class M2ProxySendMessage2Payload(val proxy: M2Proxy, private val recipient: MessageRecipient?, private val content: ChatMessage?, private val unfurlLinks: Boolean?, private val attachments: List<AttachmentIn>?, private val externalId: String?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The recipient and content keys are put even when null; the null check only skips the
        // jsonify call inside the value block.
        jsonObjectNode.putValue("recipient") {
            value {
                if (recipient != null) {
                    jsonify_MessageRecipient(recipient, this, proxy.__service.registry)
                }
            }
        }

        jsonObjectNode.putValue("content") {
            value {
                if (content != null) {
                    jsonify_ChatMessage(content, this, proxy.__service.registry)
                }
            }
        }

        // The remaining three fields are left out of the object entirely when null.
        if (unfurlLinks != null) {
            jsonObjectNode.put("unfurlLinks", unfurlLinks)
        }

        if (attachments != null) {
            jsonObjectNode.putArray("attachments", M2ProxySendMessage2Attachments(attachments, this, jsonObjectNode))
        }

        if (externalId != null) {
            jsonObjectNode.put("externalId", externalId)
        }
    }

}
