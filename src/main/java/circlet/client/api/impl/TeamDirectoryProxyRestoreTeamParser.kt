/*
 * Turns a JSON element into a single, non-null TD_Team reference by handing it and the call
 * context to parse_Ref_TD_Team.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object TeamDirectoryProxyRestoreTeamParser : (JsonElement, CallContext)-> Ref<TD_Team> {
    override operator fun invoke(json: JsonElement, context: CallContext): Ref<TD_Team> = parse_Ref_TD_Team(json, context)
}
