/*
 * Turns a JSON response into a list of NavBarMenuItem by handing the element and call context to
 * parse_List_NavBarMenuItem; one stateless object serves every call.
 */
package circlet.client.api.impl

import circlet.client.api.NavBarMenuItem
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object NavBarMenuItemsParser : Function2<JsonElement, CallContext, List<NavBarMenuItem>> {
    override operator fun invoke(json: JsonElement, context: CallContext): List<NavBarMenuItem> = parse_List_NavBarMenuItem(json, context)
}
