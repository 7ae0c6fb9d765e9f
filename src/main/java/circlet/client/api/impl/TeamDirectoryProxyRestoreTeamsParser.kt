/*
 * Turns a JSON element into a list of TD_Team references by handing it, with the call context, to
 * parse_List_Ref_TD_Team.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object TeamDirectoryProxyRestoreTeamsParser : (JsonElement, CallContext)-> List<Ref<TD_Team>> {
    override operator fun invoke(json: JsonElement, context: CallContext): List<Ref<TD_Team>> = parse_List_Ref_TD_Team(json, context)
}
