/*
 * Turns a JSON element into a ChatLimitUpdate by passing it and the call context to
 * parse_ChatLimitUpdate.
 */
package circlet.client.api.impl

import circlet.client.api.ChatLimitUpdate
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object M2ProxySearchHistoryLimitUpdatesInitial : (JsonElement, CallContext) -> ChatLimitUpdate {
    override fun invoke(json: JsonElement, context: CallContext): ChatLimitUpdate {
        return parse_ChatLimitUpdate(json, context)
    }
}
