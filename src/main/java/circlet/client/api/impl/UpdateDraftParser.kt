/*
 * Turns an update response into a DR_Draft by calling parse_DR_Draft, the same as
 * RestoreDraftParser.
 */
package circlet.client.api.impl

import circlet.client.api.DR_Draft
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object UpdateDraftParser : (JsonElement, CallContext) -> DR_Draft {
    override fun invoke(json: JsonElement, context: CallContext): DR_Draft {
        return parse_DR_Draft(json, context)
    }
}
