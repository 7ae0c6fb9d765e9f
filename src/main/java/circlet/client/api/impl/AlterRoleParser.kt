/*
 * Parses a JSON response into a Ref to a TD_Role via parse_Ref_TD_Role, as a stateless singleton
 * function object.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Role
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object AlterRoleParser : (JsonElement, CallContext) -> circlet.platform.api.Ref<TD_Role> {
    override fun invoke(json: JsonElement, context: CallContext): circlet.platform.api.Ref<TD_Role> = parse_Ref_TD_Role(json, context)
}
