/*
 * Parses a JSON response into a list of Ref<ChannelItemRecord> by passing it and the call context
 * to parse_List_Ref_ChannelItemRecord; it keeps no state.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelItemRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object M2ProxyLoadParser : Function2<JsonElement, CallContext, List<Ref<ChannelItemRecord>>> {

    override fun invoke(json: JsonElement, context: CallContext): List<Ref<ChannelItemRecord>> {
        return parse_List_Ref_ChannelItemRecord(json, context)
    }
}
