/*
 * Turns a JSON response element into a Ref to an M2ChannelRecord by handing it and the call
 * context to parse_Ref_M2ChannelRecord.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

object M2ProxyResolveA2PChannelParser : (JsonElement, CallContext) -> Ref<M2ChannelRecord> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<M2ChannelRecord> {
        return parse_Ref_M2ChannelRecord(json, context)
    }
}
