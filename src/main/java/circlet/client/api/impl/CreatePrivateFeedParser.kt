/*
 * Turns a response JSON element into a PrivateFeed by passing it and the call context to
 * parse_PrivateFeed; the object holds no state.
 */
package circlet.client.api.impl

import circlet.client.api.PrivateFeed
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object CreatePrivateFeedParser : (JsonElement, CallContext) -> PrivateFeed {
    override fun invoke(json: JsonElement, context: CallContext): PrivateFeed {
        return parse_PrivateFeed(json, context)
    }
}
