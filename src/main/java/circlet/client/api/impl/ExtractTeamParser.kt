package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

/** Parses the response of extractTeam into a team reference. */
private object ExtractTeamParser : (JsonElement, CallContext) -> Ref<TD_Team> {
    /**
     * Delegates to the shared Ref parser, passing the call context through unchanged.
     */
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_Team> = parse_Ref_TD_Team(json, context)
}
