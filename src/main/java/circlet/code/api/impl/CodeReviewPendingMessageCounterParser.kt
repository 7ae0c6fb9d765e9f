/*
 * Wraps the counter parsing extension as a singleton function value that takes a JSON element and
 * a call context.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewPendingMessageCounter
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object CodeReviewPendingMessageCounterParser : Function2<JsonElement, CallContext, CodeReviewPendingMessageCounter> {
    /**
     * Delegates entirely, with no extra checks here.
     */
    override fun invoke(json: JsonElement, context: CallContext): CodeReviewPendingMessageCounter =
            json.parse_CodeReviewPendingMessageCounter(context)
}
