/*
 * Turns a response element into a Ref<TD_MemberProfile> by passing the element and call context to
 * parse_Ref_TD_MemberProfile.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

object TestServicesProxyTestRefToSelfParser: Function2<JsonElement, CallContext, Ref<TD_MemberProfile>> {
  override fun invoke(json: JsonElement, context: CallContext): Ref<TD_MemberProfile> {return parse_Ref_TD_MemberProfile(json, context) }

}
