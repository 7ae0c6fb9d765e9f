/*
 * Parses a JSON element into a list of references to CodeDiscussionRecord, not full discussion
 * objects, using the shared parser and the supplied call context.
 */
@file:Suppress("RemoveRedundantQualifierName", "UnusedImport")

package circlet.code.api.impl

import circlet.code.api.CodeDiscussionRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object DiscussionsInReviewInitial : (JsonElement, CallContext) -> kotlin.collections.List<Ref<CodeDiscussionRecord>> {
    override fun invoke(json: JsonElement, context: CallContext): kotlin.collections.List<Ref<CodeDiscussionRecord>> {
        return json.parse_List_Ref_CodeDiscussionRecord(context)
    }
}
