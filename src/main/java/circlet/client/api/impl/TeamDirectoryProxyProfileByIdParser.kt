/*
 * Decodes a response into a nullable reference to a member profile by handing the JSON and call
 * context to parse_RefNullable_TD_MemberProfile.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

object TeamDirectoryProxyProfileByIdParser : (JsonElement, CallContext) -> (Ref<TD_MemberProfile>?) {

    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_MemberProfile>? {
        return parse_RefNullable_TD_MemberProfile(json, context)
    }
}
