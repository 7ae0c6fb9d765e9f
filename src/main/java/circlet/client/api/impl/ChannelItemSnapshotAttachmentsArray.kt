/*
 * Builds the JSON array of a ChannelItemSnapshot's attachments, pushing one
 * ChannelItemSnapshotAttachmentValue per entry in list order.
 */
package circlet.client.api.impl

import circlet.client.api.AttachmentInfo
import circlet.client.api.ChannelItemSnapshot
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class ChannelItemSnapshotAttachmentsArray(val attachments: List<AttachmentInfo>, val context: JsonBuilderContext, val snapshot: ChannelItemSnapshot, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for(it in attachments) {
            // The element receives this array so it can reach the shared registry. No attachments
            // means an empty array.
            receiver.pushValue(ChannelItemSnapshotAttachmentValue(it, this, receiver))
        }
    }

}
