/*
 * Parses a JSON response into a reference to a code discussion record by passing it and the call
 * context to the parse extension.
 */
package circlet.code.api.impl

import circlet.code.api.CodeDiscussionRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object CodeReviewServiceProxyCreateDiscussionHttpParser : Function2<JsonElement, CallContext, Ref<CodeDiscussionRecord>> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<CodeDiscussionRecord> {
        return json.parse_Ref_CodeDiscussionRecord(context)
    }
}
