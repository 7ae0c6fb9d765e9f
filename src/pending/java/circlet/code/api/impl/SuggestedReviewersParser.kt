package circlet.code.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

/**
 * The element type is nullable, so a suggested reviewer entry may be null rather than a profile
 * reference.
 */
internal object SuggestedReviewersParser : (JsonElement, CallContext) -> List<Ref<TD_MemberProfile>?> {
    override fun invoke(json: JsonElement, context: CallContext): List<Ref<TD_MemberProfile>?> {
        return json.parse_List_Ref_TD_MemberProfile(context)
    }
}
