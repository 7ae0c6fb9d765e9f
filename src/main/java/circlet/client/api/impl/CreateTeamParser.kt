/*
 * Turns a JSON element into a team reference by handing it, together with the call context, to
 * parse_Ref_TD_Team.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object CreateTeamParser : (JsonElement, CallContext) -> Ref<TD_Team> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_Team> {
        return parse_Ref_TD_Team(json, context);
    }
}
