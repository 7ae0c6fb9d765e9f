/*
 * Writes one ChannelInfoAttachment into a JSON value slot by delegating to
 * jsonify_ChannelInfoAttachment, using the registry held by the batch writer passed as outer.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelInfoAttachment
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyBatchChannelInfoAttachmentItemLambda(val value : ChannelInfoAttachment, val outer : JsonifyBatchChannelInfoAttachmentLambda, val context : JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        // Because the registry is read through outer, each item of a batch uses the one registry
        // given to that batch writer.
        valueBuilder.value { jsonify_ChannelInfoAttachment(value, this, outer.registry) }
    }
}
