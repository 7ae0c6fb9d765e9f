/*
 * Builds the JSON array of a ChannelItemRecord's attachments by pushing one
 * ChannelItemRecordAttachmentValue per entry, in list order.
 */
package circlet.client.api.impl

import circlet.client.api.AttachmentInfo
import circlet.client.api.ChannelItemRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class ChannelItemRecordAttachmentsArray(val attachments: List<AttachmentInfo>, val context: JsonBuilderContext, val record: ChannelItemRecord, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for(it in attachments) {
            // Passing this lets each element reach the registry. An empty list leaves the array
            // with no elements.
            receiver.pushValue(ChannelItemRecordAttachmentValue(it, this, receiver))
        }
    }

}
