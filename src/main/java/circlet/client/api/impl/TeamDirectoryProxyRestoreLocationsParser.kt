/*
 * Turns a JSON element into a list of TD_Location references by handing it, with the call context,
 * to parse_List_Ref_TD_Location.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Location
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object TeamDirectoryProxyRestoreLocationsParser : (JsonElement, CallContext)-> List<Ref<TD_Location>> {
    override operator fun invoke(json: JsonElement, context: CallContext): List<Ref<TD_Location>> = parse_List_Ref_TD_Location(json, context)
}
