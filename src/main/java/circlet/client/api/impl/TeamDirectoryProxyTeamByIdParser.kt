/*
 * Turns a JSON element into a TD_Team reference that may be null, using parse_RefNullable_TD_Team
 * rather than the non-null reference parser.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object TeamDirectoryProxyTeamByIdParser : (JsonElement, CallContext)-> Ref<TD_Team>? {
    override operator fun invoke(json: JsonElement, context: CallContext): Ref<TD_Team>? = parse_RefNullable_TD_Team(json, context)
}
