/*
 * Parser singleton that turns a JSON response element into a batch of code review list items by
 * delegating to parse_Batch_CodeReviewListItem with the call context.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewListItem
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

object ListReviewsV2Parser : (JsonElement, CallContext) -> Batch<CodeReviewListItem> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<CodeReviewListItem> =
        json.parse_Batch_CodeReviewListItem(context)
}
