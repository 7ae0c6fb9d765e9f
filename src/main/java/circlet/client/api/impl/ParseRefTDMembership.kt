/*
 * Singleton function object that passes the JSON element and call context unchanged to
 * parse_TD_Membership and returns its TD_Membership.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Membership
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParseRefTDMembership : (JsonElement, CallContext) -> TD_Membership {
    override fun invoke(json: JsonElement, context: CallContext): TD_Membership {
        return parse_TD_Membership(json, context)
    }
}
