/*
 * Adapts the generic list parser to a function type that turns a JSON reply and its call context
 * into auth module usages.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.AuthModuleUsage
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object AuthModuleUsagesParser : (JsonElement, CallContext) -> List<AuthModuleUsage> {
    override fun invoke(json: JsonElement, context: CallContext) : List<AuthModuleUsage> {
        return parse_List_AuthModuleUsage(json, context)
    }
}
