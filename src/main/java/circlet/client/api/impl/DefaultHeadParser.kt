/*
 * Turns a response JSON element into a BranchInfo by handing it, with the call context, to
 * parse_BranchInfo.
 */
package circlet.client.api.impl

import circlet.client.api.BranchInfo
import circlet.platform.api.CallContext


import runtime.json.JsonElement

internal object DefaultHeadParser : Function2<JsonElement, CallContext, BranchInfo> {

    override fun invoke(state: JsonElement, context: CallContext): BranchInfo {
        return parse_BranchInfo(state, context)
    }
}
