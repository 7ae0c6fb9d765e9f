/*
 * Adapts parse_ChatMessageReactions into a singleton two-argument function, so the
 * ChatMessageReactions reader can be passed wherever a (JsonElement, CallContext) function is
 * expected.
 */
package circlet.client.api.impl

import circlet.client.api.ChatMessageReactions
import circlet.platform.api.CallContext
import runtime.json.JsonElement

public object ChatMessageReactionsParser : Function2<JsonElement, CallContext, ChatMessageReactions> {
    public override fun invoke(json: JsonElement, context: CallContext): ChatMessageReactions {
        return parse_ChatMessageReactions(json, context)
    }
}
