/*
 * Adapts parse_TD_MemberLocation into a two-argument function object, so it can be passed wherever
 * a JSON-plus-context parser is expected.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberLocation
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object MemberLocationParser : Function2<JsonElement, CallContext, TD_MemberLocation> {
    override fun invoke(json: JsonElement, callContext: CallContext): TD_MemberLocation {
        return parse_TD_MemberLocation(json, callContext)
    }
}
