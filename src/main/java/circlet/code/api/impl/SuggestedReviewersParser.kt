/*
 * Holds two parsers for reviewer data, each passing the JSON element and call context to a parse
 * extension.
 */
package circlet.code.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement
import circlet.code.api.SuggestedReviewers

/**
 * Yields a list of member profile references.
 */
internal object SuggestedReviewersParser : (JsonElement, CallContext) -> List<Ref<TD_MemberProfile>> {
    override fun invoke(json: JsonElement, context: CallContext): List<Ref<TD_MemberProfile>> {
        return json.parse_List_Ref_TD_MemberProfile(context)
    }
}

/**
 * Yields one SuggestedReviewers value rather than a plain list of references.
 */
internal object SuggestedReviewersForMergeRequestParser : (JsonElement, CallContext) -> SuggestedReviewers {
    override fun invoke(element: JsonElement, ctx: CallContext) : SuggestedReviewers = element.parse_SuggestedReviewers(ctx)
}
