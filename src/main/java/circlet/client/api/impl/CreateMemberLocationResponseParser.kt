/*
 * Parses the member-location response by handing the JSON and call context to the shared
 * member-location parser and returning its result.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberLocation
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object CreateMemberLocationResponseParser : Function2<JsonElement, CallContext, TD_MemberLocation> {
    override fun invoke(json: JsonElement, context: CallContext): TD_MemberLocation {
        return parse_TD_MemberLocation(json, context)
    }
}
