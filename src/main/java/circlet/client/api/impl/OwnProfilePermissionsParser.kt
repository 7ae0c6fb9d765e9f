/*
 * Reads a JSON element into a DTO_ProfileRights by handing it, with the call context, to
 * parse_DTO_ProfileRights.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_ProfileRights
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object OwnProfilePermissionsParser : (JsonElement, CallContext) -> DTO_ProfileRights {
    override fun invoke(json: JsonElement, context: CallContext): DTO_ProfileRights = parse_DTO_ProfileRights(json, context)
}
