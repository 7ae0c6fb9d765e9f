/*
 * Turns a JSON response into a Ref to a TD_Location through parse_Ref_TD_Location, as a stateless
 * singleton function object.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Location
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object AlterLocationParser : (JsonElement, CallContext) -> circlet.platform.api.Ref<TD_Location> {
    override fun invoke(json: JsonElement, context: CallContext): circlet.platform.api.Ref<TD_Location> = parse_Ref_TD_Location(json, context)
}
