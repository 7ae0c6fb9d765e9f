package circlet.client.api.impl

import circlet.client.api.BranchDetails
import circlet.platform.api.CallContext

import kotlin.jvm.functions.Function2

import runtime.json.JsonElement

/**
 * Stateless adapter that turns a response JSON element into BranchDetails, which may come back
 * null.
 */
internal object DefaultBranchParser : Function2<JsonElement, CallContext, BranchDetails?> {

    override fun invoke(state: JsonElement, context: CallContext): BranchDetails? {
        return parse_BranchDetails(state, context)
    }
}
