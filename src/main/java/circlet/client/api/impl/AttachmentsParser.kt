/*
 * Callable object that turns a JSON element plus call context into a Batch of
 * ChannelInfoAttachment by delegating to parse_Batch_ChannelInfoAttachment.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelInfoAttachment
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

internal object AttachmentsParser : Function2<JsonElement, CallContext, Batch<ChannelInfoAttachment>> {
    override operator fun invoke(json: JsonElement, context: CallContext): Batch<ChannelInfoAttachment> =
        parse_Batch_ChannelInfoAttachment(json, context)
}
