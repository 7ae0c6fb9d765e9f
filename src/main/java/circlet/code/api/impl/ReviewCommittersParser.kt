/*
 * Turns a JSON element into a list of references to member profiles by delegating to a parse
 * extension and passing the call context through.
 */
package circlet.code.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object ReviewCommittersParser : (JsonElement, CallContext) -> kotlin.collections.List<Ref<TD_MemberProfile>> {
    override fun invoke(json: JsonElement, context: CallContext): kotlin.collections.List<Ref<TD_MemberProfile>> = json.parse_List_Ref_TD_MemberProfile(context)
}
