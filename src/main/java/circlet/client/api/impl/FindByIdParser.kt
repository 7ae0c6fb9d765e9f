/*
 * Turns a JSON response into a team reference or null by passing it and the call context to
 * parse_RefNullable_TD_Team.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object FindByIdParser : (JsonElement, CallContext) -> Ref<TD_Team>? {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_Team>? {
        return parse_RefNullable_TD_Team(json, context)
    }
}
