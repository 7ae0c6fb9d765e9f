/*
 * Turns a JSON response element into a MergeRequestStatusImpl by handing it and the call context
 * to parse_MergeRequestStatusImpl.
 */
package circlet.code.api.impl

import circlet.code.api.MergeRequestStatusImpl
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object MergeRequestStatusParser : Function2<JsonElement, CallContext, MergeRequestStatusImpl> {
    override fun invoke(json: JsonElement, context: CallContext): MergeRequestStatusImpl {
        return json.parse_MergeRequestStatusImpl(context)
    }
}
