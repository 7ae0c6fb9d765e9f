/*
 * Reads a JSON response as one location, or null as the type allows, via parse_TD_Location.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Location
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object LocationByIdParser : (JsonElement, CallContext) -> TD_Location?  {
    public override fun invoke(json: JsonElement, context: CallContext): TD_Location?
        = parse_TD_Location(json, context)
}
