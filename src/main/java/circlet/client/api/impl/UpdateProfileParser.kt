/*
 * Turns a JSON element plus call context into a member profile reference by delegating to
 * parse_Ref_TD_MemberProfile.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

object UpdateProfileParser : (JsonElement, CallContext) -> Ref<TD_MemberProfile> by { json, context ->
    parse_Ref_TD_MemberProfile(json, context)
}
