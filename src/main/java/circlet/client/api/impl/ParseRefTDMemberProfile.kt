/*
 * Singleton function object that turns a JSON element into a TD_MemberProfile by handing both
 * arguments straight to parse_TD_MemberProfile.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParseRefTDMemberProfile : (JsonElement, CallContext) -> TD_MemberProfile {
    override fun invoke(json: JsonElement, context: CallContext): TD_MemberProfile {
        return parse_TD_MemberProfile(json, context)
    }
}
