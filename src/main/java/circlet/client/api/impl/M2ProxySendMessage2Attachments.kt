/*
 * Fills a JSON array with one element per AttachmentIn, in list order, by pushing an
 * M2ProxySendMessage2Attachment for each. The public payload lets each element reach the service
 * registry.
 */
package circlet.client.api.impl

import circlet.client.api.AttachmentIn
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class M2ProxySendMessage2Attachments(
    private val attachments: List<AttachmentIn>,
    val payload: M2ProxySendMessage2Payload,
    private val jsonObjectNode: JsonBuilderContext
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // An empty attachments list pushes nothing, leaving the array empty.
        attachments.forEach { attachment: AttachmentIn ->
            receiver.pushValue(M2ProxySendMessage2Attachment(attachment, this, receiver))
        }
    }
}
