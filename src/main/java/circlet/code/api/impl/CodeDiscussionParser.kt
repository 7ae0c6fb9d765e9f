/*
 * Wraps the parse_Ref_CodeDiscussionRecord extension as a two-argument function that turns a JSON
 * element and call context into a Ref.
 */
package circlet.code.api.impl

import circlet.code.api.CodeDiscussionRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object CodeDiscussionParser : Function2<JsonElement, CallContext, Ref<CodeDiscussionRecord>> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<CodeDiscussionRecord> {
        return json.parse_Ref_CodeDiscussionRecord(context)
    }
}
