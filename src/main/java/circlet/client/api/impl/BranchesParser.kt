/*
 * Converts a JSON response into a batch of branch details by delegating to the shared batch parser
 * and passing the call context along.
 */
package circlet.client.api.impl

import circlet.client.api.BranchDetails
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

internal object BranchesParser : (JsonElement, CallContext) -> Batch<BranchDetails> {

    override fun invoke(json: JsonElement, context: CallContext): Batch<BranchDetails> {
        return parse_Batch_BranchDetails(json, context)
    }
}
