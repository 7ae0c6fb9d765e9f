package circlet.code.api.impl

import circlet.code.api.SuggestedReviewers
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object SuggestedReviewersParser : (JsonElement, CallContext) -> SuggestedReviewers {
    override fun invoke(element: JsonElement, ctx: CallContext) : SuggestedReviewers = element.parse_SuggestedReviewers(ctx)
}
