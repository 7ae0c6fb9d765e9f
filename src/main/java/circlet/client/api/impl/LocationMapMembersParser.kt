/*
 * Turns a JSON element into an array of TD_MemberInLocationMap by handing it, with the call
 * context, to parse_Array_TD_MemberInLocationMap, adding no logic of its own.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberInLocationMap
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object LocationMapMembersParser : (JsonElement, CallContext) -> Array<TD_MemberInLocationMap> {
    override fun invoke(json: JsonElement, context: CallContext): Array<TD_MemberInLocationMap> {
        return parse_Array_TD_MemberInLocationMap(json, context)
    }
}
