/*
 * Parses a JSON response into a TD_MemberLocation by delegating to parse_TD_MemberLocation with
 * the given call context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberLocation
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object UpdateMemberLocationParser : (JsonElement, CallContext) -> TD_MemberLocation {

    override fun invoke(
        json: JsonElement,
        context: CallContext
    ): TD_MemberLocation =
        parse_TD_MemberLocation(json, context)
}
