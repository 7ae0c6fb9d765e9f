/*
 * Converts a JSON response into a Batch of BranchInfo entries by delegating to
 * parse_Batch_BranchInfo with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.BranchInfo
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

object CodeViewServiceProxyGetFilteredHeadsParser : (JsonElement, CallContext)->Batch<BranchInfo> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<BranchInfo> =
        run {
            parse_Batch_BranchInfo(json, context)
        }
}
