/*
 * Turns a JSON element into a role reference by handing it, together with the call context, to
 * parse_Ref_TD_Role.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Role
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object CreateRoleParser : (JsonElement, CallContext) -> Ref<TD_Role> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_Role> {
        return parse_Ref_TD_Role(json, context);
    }
}
