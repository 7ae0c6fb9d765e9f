/*
 * Parses a JSON element into an array of TD_LocationWithTimeZone by passing it and the call
 * context straight to parse_Array_TD_LocationWithTimeZone.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationWithTimeZone
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object LocationsWithTimeZoneParser : (JsonElement, CallContext) -> Array<TD_LocationWithTimeZone> {
    override fun invoke(json: JsonElement, context: CallContext): Array<TD_LocationWithTimeZone> {
        return parse_Array_TD_LocationWithTimeZone(json, context)
    }
}
