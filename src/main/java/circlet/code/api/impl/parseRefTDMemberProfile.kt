/*
 * Keeps the TD_MemberProfile JSON parser as a function value private to this file.
 */
package circlet.code.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import runtime.json.JsonElement

/**
 * Calls receive the element as receiver and the context as argument.
 */
private val parseRefTDMemberProfile : (JsonElement, CallContext) -> TD_MemberProfile = JsonElement::parse_TD_MemberProfile
