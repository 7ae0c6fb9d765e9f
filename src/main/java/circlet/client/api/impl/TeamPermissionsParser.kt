/*
 * Singleton function object that decodes a JSON element into DTO_TeamRights by delegating to
 * parse_DTO_TeamRights with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_TeamRights
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object TeamPermissionsParser : (JsonElement, CallContext) -> DTO_TeamRights {
    override fun invoke(json: JsonElement, context: CallContext): DTO_TeamRights {
        return parse_DTO_TeamRights(json, context)
    }
}
