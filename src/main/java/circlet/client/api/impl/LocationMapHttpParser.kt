/*
 * Reads a JSON response as a nullable location map by delegating to parse_TD_LocationMap, the same
 * function LocationMapParser uses.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationMap
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object LocationMapHttpParser : (JsonElement, CallContext) -> TD_LocationMap?  {
    public override fun invoke(json: JsonElement, context: CallContext): TD_LocationMap?
        = parse_TD_LocationMap(json, context)
}
