/*
 * Turns the JSON reply of the team-by-name call into an optional team reference by passing the
 * element and call context to parse_RefNullable_TD_Team.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

// region TeamDirectoryProxy.teamByName

internal object TeamByNameParser: (JsonElement, CallContext) -> Ref<TD_Team>? {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_Team>? {
        return parse_RefNullable_TD_Team(json, context)
    }
}
// endregion
