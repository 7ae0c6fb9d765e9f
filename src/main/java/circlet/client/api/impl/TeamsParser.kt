/*
 * Converts the JSON reply of the teams listing call into a batch of team references by handing the
 * element and the call context to parse_Batch_Ref_TD_Team.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.batch.Batch
import runtime.json.JsonElement

// region TeamDirectoryProxy.teams

internal object TeamsParser: (JsonElement, CallContext) -> Batch<Ref<TD_Team>> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<Ref<TD_Team>> {
        return parse_Batch_Ref_TD_Team(json, context)
    }
}
// endregion
