/*
 * Turns a JSON element into a full TD_Role object, not a reference, via parse_TD_Role; the result
 * may be null.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Role
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object TeamDirectoryProxyRoleByIdParser : (JsonElement, CallContext)-> TD_Role? {
    override operator fun invoke(json: JsonElement, context: CallContext): TD_Role? = parse_TD_Role(json, context)
}
