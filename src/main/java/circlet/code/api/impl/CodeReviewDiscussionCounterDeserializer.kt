/*
 * Turns a JsonElement into a CodeReviewDiscussionCounter by calling
 * parse_CodeReviewDiscussionCounter with the given CallContext, packaged as a singleton Function2
 * value.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewDiscussionCounter
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

internal object CodeReviewDiscussionCounterDeserializer : Function2<JsonElement, CallContext, CodeReviewDiscussionCounter> {
    override fun invoke(json: JsonElement, context: CallContext): CodeReviewDiscussionCounter = json.parse_CodeReviewDiscussionCounter(context)
}
