/*
 * Adapts parse_TD_Role into a reusable function object of type (JsonElement, CallContext) ->
 * TD_Role.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Role
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParseRefTDRole : (JsonElement, CallContext) -> TD_Role {
    override fun invoke(json: JsonElement, context: CallContext): TD_Role {
        return parse_TD_Role(json, context)
    }
}
