/*
 * Turns the JSON response of a team update into a reference to a TD_Team through parse_Ref_TD_Team
 * and the call context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal
object UpdateTeamParser : (JsonElement, CallContext) -> Ref<TD_Team> {
    override operator fun invoke(json: JsonElement, context: CallContext): Ref<TD_Team> = parse_Ref_TD_Team(json, context)
}
