/*
 * Parses a JSON response into a location map or null through parse_TD_LocationMap, behaving the
 * same as LocationMapHttpParser.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationMap
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object LocationMapParser : (JsonElement, CallContext) -> TD_LocationMap?  {
    public override fun invoke(json: JsonElement, context: CallContext): TD_LocationMap?
        = parse_TD_LocationMap(json, context)
}
