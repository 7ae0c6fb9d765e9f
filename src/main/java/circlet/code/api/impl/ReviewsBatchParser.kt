/*
 * Stateless parser turning a JSON element into a Batch of CodeReviewWithCount, passing the call
 * context through to the parse step.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewWithCount
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

internal object ReviewsBatchParser : (JsonElement, CallContext) -> Batch<CodeReviewWithCount> {
    override fun invoke(json: JsonElement, ctx: CallContext): Batch<CodeReviewWithCount> {
        return json.parse_Batch_CodeReviewWithCount(ctx)
    }
}
