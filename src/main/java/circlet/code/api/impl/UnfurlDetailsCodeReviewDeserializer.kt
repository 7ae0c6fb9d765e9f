/*
 * Singleton Function2 that parses a JsonElement into an UnfurlDetailsCodeReview by forwarding it
 * and the CallContext to parse_UnfurlDetailsCodeReview.
 */
package circlet.code.api.impl

import circlet.code.api.UnfurlDetailsCodeReview
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

internal object UnfurlDetailsCodeReviewDeserializer : Function2<JsonElement, CallContext, UnfurlDetailsCodeReview> {
    override fun invoke(json: JsonElement, context: CallContext): UnfurlDetailsCodeReview = json.parse_UnfurlDetailsCodeReview(context)
}
