/*
 * Reads a JSON result as a list of team references by delegating to parse_List_Ref_TD_Team with
 * the call context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object DisbandTeamParser : (JsonElement, CallContext) -> List<Ref<TD_Team>>  {
    public override fun invoke(json: JsonElement, context: CallContext): List<Ref<TD_Team>>
        = parse_List_Ref_TD_Team(json, context)
}
