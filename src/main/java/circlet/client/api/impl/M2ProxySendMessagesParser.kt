/*
 * Parses a response element into a list of Refs to ChannelItemRecord by delegating, with the call
 * context, to parse_List_Ref_ChannelItemRecord.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelItemRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object M2ProxySendMessagesParser : (JsonElement, CallContext) -> List<Ref<ChannelItemRecord>> {
    override fun invoke(json: JsonElement, context: CallContext): List<Ref<ChannelItemRecord>> {
        return parse_List_Ref_ChannelItemRecord(json, context)
    }
}
