/*
 * Parses a JSON response into a Batch<MessageWithMention> by delegating, with the call context, to
 * parse_Batch_MessageWithMention; it keeps no state.
 */
package circlet.client.api.impl

import circlet.client.api.MessageWithMention
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

internal object M2ProxyMentionsParser : Function2<JsonElement, CallContext, Batch<MessageWithMention>> {

    override fun invoke(json: JsonElement, context: CallContext): Batch<MessageWithMention> {
        return parse_Batch_MessageWithMention(json, context)
    }
}
