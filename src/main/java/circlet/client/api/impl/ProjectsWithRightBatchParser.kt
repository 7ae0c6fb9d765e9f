/*
 * Stateless parser that turns a JSON element from the projects-with-right call into a Batch of
 * project refs by delegating to parse_Batch_Ref_PR_Project.
 */
package circlet.client.api.impl

import circlet.client.api.PR_Project
import circlet.platform.api.CallContext
import circlet.platform.api.Ref

import runtime.batch.Batch
import runtime.json.JsonElement

internal object ProjectsWithRightBatchParser : (JsonElement, CallContext) -> Batch<Ref<PR_Project>> {
    override fun invoke(json: JsonElement, ctx: CallContext): Batch<Ref<PR_Project>> {
        return parse_Batch_Ref_PR_Project(json, ctx)
    }
}
