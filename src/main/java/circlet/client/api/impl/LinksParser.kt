/*
 * Parses the response JSON into a Batch of ChannelInfoAttachment by passing it and the call
 * context to parse_Batch_ChannelInfoAttachment.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelInfoAttachment
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

internal object LinksParser : (JsonElement, CallContext) -> Batch<ChannelInfoAttachment> {
    override fun invoke(json: JsonElement, context: CallContext) = parse_Batch_ChannelInfoAttachment(json, context)
}
