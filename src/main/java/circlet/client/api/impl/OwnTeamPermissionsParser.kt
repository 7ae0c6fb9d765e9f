/*
 * Reads a JSON element into a DTO_TeamRights by handing it, with the call context, to
 * parse_DTO_TeamRights.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_TeamRights
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object OwnTeamPermissionsParser : (JsonElement, CallContext) -> DTO_TeamRights {
    override fun invoke(json: JsonElement, context: CallContext): DTO_TeamRights = parse_DTO_TeamRights(json, context)
}
