/*
 * Turns the JSON response of a review lookup into a nullable reference to a review record by
 * delegating to the parse extension with the call context.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

object FindReviewParser : Function2<JsonElement, CallContext, Ref<CodeReviewRecord>?> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<CodeReviewRecord>? {
        return json.parse_RefNullable_CodeReviewRecord(context)
    }
}
