/*
 * Wraps parse_PrivateFeed as a function object that turns a JSON element and call context into a
 * PrivateFeed.
 */
package circlet.client.api.impl

import circlet.client.api.PrivateFeed
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object PrivateFeedParser : (JsonElement, CallContext) -> PrivateFeed {
    override fun invoke(json: JsonElement, context: CallContext): PrivateFeed = parse_PrivateFeed(json, context)
}
