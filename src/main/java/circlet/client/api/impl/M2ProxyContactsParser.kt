/*
 * Parses a JSON response into a Batch of ChatContactRecord references, delegating to
 * parse_Batch_Ref_ChatContactRecord and forwarding the call context.
 */
package circlet.client.api.impl

import circlet.client.api.chat.ChatContactRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.batch.Batch
import runtime.json.JsonElement

internal object M2ProxyContactsParser : (JsonElement, CallContext) -> Batch<Ref<ChatContactRecord>> {
    override
    fun invoke(element: JsonElement, context: CallContext): Batch<Ref<ChatContactRecord>> {
        return parse_Batch_Ref_ChatContactRecord(element, context)
    }
}
