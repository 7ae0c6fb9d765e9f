/*
 * Writes one AttachmentInfo as an element of a ChannelItemSnapshot's attachments array.
 * ChannelItemSnapshotAttachmentsArray creates one instance per attachment.
 */
package circlet.client.api.impl

import circlet.client.api.AttachmentInfo
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ChannelItemSnapshotAttachmentValue(val attachment: AttachmentInfo, val outer: ChannelItemSnapshotAttachmentsArray, val arrayContext: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(pushValue: JsonValueBuilderContext) {
        pushValue.value(object : (JsonBuilderContext) -> Unit {
            override fun invoke(value: JsonBuilderContext) {
                // Serialization is handed to jsonify_AttachmentInfo with the owning array's
                // registry.
                jsonify_AttachmentInfo(attachment, value, outer.registry)
            }

        })
    }
}
