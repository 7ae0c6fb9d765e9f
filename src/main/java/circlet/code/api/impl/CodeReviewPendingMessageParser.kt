/*
 * Exposes pending-message parsing as a stateless singleton function from a JSON element and a call
 * context.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewPendingMessage
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object CodeReviewPendingMessageParser : Function2<JsonElement, CallContext, CodeReviewPendingMessage> {
    /**
     * Returns whatever the extension parser builds.
     */
    override fun invoke(json: JsonElement, context: CallContext): CodeReviewPendingMessage = json.parse_CodeReviewPendingMessage(context)
}
