/*
 * Parses a JSON response into a list of channel item record references through
 * parse_List_Ref_ChannelItemRecord and the call context.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelItemRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object M2ProxyRangeParser : Function2<JsonElement, CallContext, List<Ref<ChannelItemRecord>>> {
    public override fun invoke(json: JsonElement, context: CallContext): List<Ref<ChannelItemRecord>> =
        parse_List_Ref_ChannelItemRecord(json, context)
}
