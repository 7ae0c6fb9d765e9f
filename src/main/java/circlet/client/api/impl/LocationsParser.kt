/*
 * Converts a JSON element into a list of TD_Location references by passing it and the call context
 * unchanged to parse_List_Ref_TD_Location.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Location
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object LocationsParser : (JsonElement, CallContext) -> List<Ref<TD_Location>> {
    override fun invoke(json: JsonElement, context: CallContext): List<Ref<TD_Location>> {
        return parse_List_Ref_TD_Location(json, context)
    }
}
