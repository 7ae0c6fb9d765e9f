/*
 * Turns a JSON element into a reference to a review's unbound discussion record, passing the call
 * context to the parse function.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewUnboundDiscussionRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object CreateReviewUnboundDiscussionParser : (JsonElement, CallContext) -> Ref<CodeReviewUnboundDiscussionRecord> {
    override fun invoke(json: JsonElement, context: CallContext) = json.parse_Ref_CodeReviewUnboundDiscussionRecord(context)
}
