/*
 * Turns a JSON response into a batch of project references by delegating to
 * parse_Batch_Ref_PR_Project with the call context, and holds no state.
 */
package circlet.client.api.impl

import circlet.client.api.PR_Project
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.batch.Batch
import runtime.json.JsonElement

internal
object ProjectsBatchParser : Function2<JsonElement, CallContext, Batch<Ref<PR_Project>>> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<Ref<PR_Project>> {
        return parse_Batch_Ref_PR_Project(json, context)
    }
}
