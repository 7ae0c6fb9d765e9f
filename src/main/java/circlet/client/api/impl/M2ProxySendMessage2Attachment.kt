/*
 * Emits one AttachmentIn as a single JSON array element. M2ProxySendMessage2Attachments creates
 * one per attachment. When invoked, it gives the value builder a local callback that serializes
 * the attachment using the registry reached through the parent's payload proxy service.
 */
package circlet.client.api.impl

import circlet.client.api.AttachmentIn
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class M2ProxySendMessage2Attachment(
    private val attachment: AttachmentIn,
    private val parent: M2ProxySendMessage2Attachments,
    private val receiver: JsonArrayBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(pushValue: JsonValueBuilderContext) {
        // Serializes the attachment as a JSON object using the proxy's service registry
        class AttachmentValue : (JsonBuilderContext) -> Unit {
            override fun invoke(value: JsonBuilderContext) {
                jsonify_AttachmentIn(attachment, value, parent.payload.proxy.__service.registry)
            }
        }
        // jsonify_AttachmentIn runs only when the value builder invokes AttachmentValue, not when
        // this method creates it.
        pushValue.value(AttachmentValue())
    }
}
