/*
 * Turns a JSON response into a list of review change reading states by delegating to
 * parse_List_ReviewChangeReadingState with the call context.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewChangeReadingState
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ReviewChangeReadingStatesParser : Function2<JsonElement, CallContext, List<ReviewChangeReadingState>> {
    override fun invoke(json: JsonElement, context: CallContext): List<ReviewChangeReadingState> =
        json.parse_List_ReviewChangeReadingState(context)
}
