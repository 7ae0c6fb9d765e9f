/*
 * Wraps the parse_Ref_CommitSetReviewRecord extension as a two-argument function that turns a JSON
 * element and call context into a Ref.
 */
package circlet.code.api.impl

import circlet.code.api.CommitSetReviewRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object CommitSetReviewParser : Function2<JsonElement, CallContext, Ref<CommitSetReviewRecord>> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<CommitSetReviewRecord> {
        return json.parse_Ref_CommitSetReviewRecord(context)
    }
}
