/*
 * Parses a JSON response into a non-null reference to an M2ChannelRecord, unlike the nullable
 * result of the channel parser.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object M2ProxyConvertConversationParser : (JsonElement, CallContext) -> Ref<M2ChannelRecord> {
    override
    fun invoke(element: JsonElement, context: CallContext): Ref<M2ChannelRecord> {
        return parse_Ref_M2ChannelRecord(element, context)
    }
}
