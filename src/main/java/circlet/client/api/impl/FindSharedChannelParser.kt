package circlet.client.api.impl

import circlet.client.api.M2ChannelRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

/**
 * Reads the found shared channel; null when no channel has the name.
 */
internal object FindSharedChannelParser : Function2<JsonElement, CallContext, Ref<M2ChannelRecord>?> {
    /**
     * Returns null rather than throwing when the JSON names no channel.
     */
    override operator fun invoke(json: JsonElement, context: CallContext): Ref<M2ChannelRecord>? =
        parse_RefNullable_M2ChannelRecord(json, context)
}
