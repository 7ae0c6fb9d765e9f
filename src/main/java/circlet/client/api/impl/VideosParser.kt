package circlet.client.api.impl

import circlet.client.api.ChannelInfoAttachment
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

/**
 * Reads a batch of channel attachments, delegating to the shared batch parser.
 */
internal object VideosParser : Function2<JsonElement, CallContext, Batch<ChannelInfoAttachment>> {
    override operator fun invoke(json: JsonElement, context: CallContext): Batch<ChannelInfoAttachment> =
        parse_Batch_ChannelInfoAttachment(json, context)
}
