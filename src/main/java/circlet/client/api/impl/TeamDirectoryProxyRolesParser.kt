/*
 * Turns a JSON element into a list of TD_Role references by handing it, with the call context, to
 * parse_List_Ref_TD_Role.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Role
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object TeamDirectoryProxyRolesParser : (JsonElement, CallContext)-> List<Ref<TD_Role>> {
    override operator fun invoke(json: JsonElement, context: CallContext): List<Ref<TD_Role>> = parse_List_Ref_TD_Role(json, context)
}
