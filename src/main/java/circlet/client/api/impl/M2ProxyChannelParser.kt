/*
 * Parses a JSON response into a nullable reference to an M2ChannelRecord by passing the call
 * context through to the nullable-reference parser.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object M2ProxyChannelParser : (JsonElement, CallContext) -> Ref<M2ChannelRecord>? {
    override
    fun invoke(element: JsonElement, context: CallContext): Ref<M2ChannelRecord>? {
        return parse_RefNullable_M2ChannelRecord(element, context)
    }
}
