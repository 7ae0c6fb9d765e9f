/*
 * Turns a JSON element into a CodeReviewDiscussionRecord by handing it, with the call context, to
 * the parse_CodeReviewDiscussionRecord extension.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewDiscussionRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

/**
 * As an object implementing the function type, one shared instance can be passed wherever such a
 * parser function is expected.
 */
internal object CodeReviewDiscussionRecordParser : ((JsonElement, CallContext) -> CodeReviewDiscussionRecord) {
    override fun invoke(json: JsonElement, context: CallContext): CodeReviewDiscussionRecord = json.parse_CodeReviewDiscussionRecord(context)
}
