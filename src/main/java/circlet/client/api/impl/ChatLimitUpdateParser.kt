/*
 * Turns parse_ChatLimitUpdate into a singleton function value, so it can be passed wherever a
 * (JsonElement, CallContext) -> ChatLimitUpdate parser is expected.
 */
package circlet.client.api.impl

import circlet.client.api.ChatLimitUpdate
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object ChatLimitUpdateParser: (JsonElement, CallContext) -> ChatLimitUpdate {
    override fun invoke(json: JsonElement, context: CallContext): ChatLimitUpdate {
        return parse_ChatLimitUpdate(json, context)
    }
}
