/*
 * Parses a JSON response into a batch of code reviews with counts by handing the element and the
 * call context to the batch parser.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewWithCount
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

internal object ListReviewsHttpParser : Function2<JsonElement, CallContext, Batch<CodeReviewWithCount>> {
override fun invoke(json: JsonElement, context: CallContext): Batch<CodeReviewWithCount> = json.parse_Batch_CodeReviewWithCount(context)
}
