/*
 * Parses a JSON response into a list of Ref<TD_Team> by passing the JSON and its call context to
 * parse_List_Ref_TD_Team.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object StarredTeamsParser : (JsonElement, CallContext) -> List<Ref<TD_Team>> {
    override fun invoke(json: JsonElement, context: CallContext): List<Ref<TD_Team>> = parse_List_Ref_TD_Team(json, context)
}
