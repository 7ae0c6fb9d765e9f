package circlet.client.api.impl

import circlet.client.api.BranchDetails
import circlet.platform.api.CallContext


import runtime.json.JsonElement

/**
 * Stateless adapter that turns a response JSON element into BranchDetails.
 */
internal object DefaultBranchParser : Function2<JsonElement, CallContext, BranchDetails> {

    override fun invoke(state: JsonElement, context: CallContext): BranchDetails {
        return parse_BranchDetails(state, context)
    }
}
