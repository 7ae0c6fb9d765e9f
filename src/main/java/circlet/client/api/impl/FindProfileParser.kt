/*
 * Parses a find-profile response into a member profile reference, or null, using the nullable
 * variant parse_RefNullable_TD_MemberProfile with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object FindProfileParser : Function2<JsonElement, CallContext, Ref<TD_MemberProfile>?> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_MemberProfile>? {
        return parse_RefNullable_TD_MemberProfile(json, context)
    }
}
