/*
 * Turns the JSON response of a role update into a reference to a TD_Role, passing the JSON and the
 * call context to parse_Ref_TD_Role.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Role
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal
object UpdateRoleParser : (JsonElement, CallContext) -> Ref<TD_Role> {
    override operator fun invoke(json: JsonElement, context: CallContext): Ref<TD_Role> = parse_Ref_TD_Role(json, context)
}
