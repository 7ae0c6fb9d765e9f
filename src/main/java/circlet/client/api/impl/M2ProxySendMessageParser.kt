/*
 * Turns a JSON response element into a Ref to a ChannelItemRecord by passing it and the call
 * context to parse_Ref_ChannelItemRecord.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelItemRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

object M2ProxySendMessageParser : (JsonElement, CallContext) -> Ref<ChannelItemRecord> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<ChannelItemRecord> {
        return parse_Ref_ChannelItemRecord(json, context)
    }
}
