/*
 * Writes one AttachmentInfo as an element of a record's attachments JSON array.
 * ChannelItemRecordAttachmentsArray creates one instance per attachment and passes it to
 * pushValue.
 */
package circlet.client.api.impl

import circlet.client.api.AttachmentInfo
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ChannelItemRecordAttachmentValue(val attachment: AttachmentInfo, val outer: ChannelItemRecordAttachmentsArray, val arrayContext: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(pushValue: JsonValueBuilderContext) {
        pushValue.value(object : (JsonBuilderContext) -> Unit {
            override fun invoke(value: JsonBuilderContext) {
                // The registry is read from the owning array, so every element of one array uses
                // the same registry.
                jsonify_AttachmentInfo(attachment, value, outer.registry)
            }

        })
    }
}
