/*
 * Parses a response element into a Ref to an M2PrivateChannelRecord by delegating, with the call
 * context, to parse_Ref_M2PrivateChannelRecord.
 */
package circlet.client.api.impl

import circlet.client.api.M2PrivateChannelRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object M2ProxyStartPrivateChannelParser : (JsonElement, CallContext) -> Ref<M2PrivateChannelRecord> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<M2PrivateChannelRecord> {
        return parse_Ref_M2PrivateChannelRecord(json, context)
    }
}
