/*
 * Turns a JSON response element into a CodeReviewDetailedInfo by handing it, with the call
 * context, to the matching parse extension.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewDetailedInfo
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ReviewDetailsParser : (JsonElement, CallContext) -> CodeReviewDetailedInfo {
    override fun invoke(json: JsonElement, context: CallContext): CodeReviewDetailedInfo {
        return json.parse_CodeReviewDetailedInfo(context)
    }
}
