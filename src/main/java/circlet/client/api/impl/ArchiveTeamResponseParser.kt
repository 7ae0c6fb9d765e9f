/*
 * Parses the archive-team response into a list of team references by handing the JSON and call
 * context straight to the shared list parser.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object ArchiveTeamResponseParser : Function2<JsonElement, CallContext, List<Ref<TD_Team>>> {
    override fun invoke(json: JsonElement, context: CallContext): List<Ref<TD_Team>> {
        return parse_List_Ref_TD_Team(json, context)
    }
}
