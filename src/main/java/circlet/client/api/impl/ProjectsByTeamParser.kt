/*
 * Parses a projects-by-team response into a batch of project references through the same parse
 * function the other batch parsers call.
 */
package circlet.client.api.impl

import circlet.client.api.PR_Project
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.batch.Batch
import runtime.json.JsonElement

internal
object ProjectsByTeamParser : Function2<JsonElement, CallContext, Batch<Ref<PR_Project>>> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<Ref<PR_Project>> {
        return parse_Batch_Ref_PR_Project(json, context)
    }
}
