/*
 * Wraps parse_TD_Team as one shared function value that forwards its two arguments and returns the
 * TD_Team unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParseRefTDTeam : (JsonElement, CallContext) -> TD_Team {
    override fun invoke(json: JsonElement, context: CallContext): TD_Team {
        return parse_TD_Team(json, context)
    }
}
