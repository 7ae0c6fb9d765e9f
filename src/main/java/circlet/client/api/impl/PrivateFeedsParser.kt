/*
 * Wraps parse_List_PrivateFeed as a parser function object that turns a JSON element and a call
 * context into a list of PrivateFeed.
 */
package circlet.client.api.impl

import circlet.client.api.PrivateFeed
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object PrivateFeedsParser : (JsonElement, CallContext) -> List<PrivateFeed> {
    
    override fun invoke(p1: JsonElement, p2: CallContext): List<PrivateFeed> = parse_List_PrivateFeed(p1, p2)
}
