/*
 * Converts a JSON response into a non-null team reference by delegating to parse_Ref_TD_Team with
 * the call context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object RestoreParser : (JsonElement, CallContext) -> Ref<TD_Team> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_Team> {
        return parse_Ref_TD_Team(json, context)
    }
}
