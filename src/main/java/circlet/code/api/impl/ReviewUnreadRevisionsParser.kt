/*
 * Turns a JSON response element into a list of RevisionInReview by passing it, with the call
 * context, to the list parse extension.
 */
package circlet.code.api.impl

import circlet.code.api.RevisionInReview
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ReviewUnreadRevisionsParser : (JsonElement, CallContext) -> List<RevisionInReview> {
    override fun invoke(json: JsonElement, context: CallContext): List<RevisionInReview> {
        return json.parse_List_RevisionInReview(context)
    }
}
