/*
 * Converts a JSON response into a batch of team references by handing it and the call context to
 * parse_Batch_Ref_TD_Team.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.batch.Batch
import runtime.json.JsonElement

internal object QueryParser : (JsonElement, CallContext) -> Batch<Ref<TD_Team>> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<Ref<TD_Team>> {
        return parse_Batch_Ref_TD_Team(json, context)
    }
}
