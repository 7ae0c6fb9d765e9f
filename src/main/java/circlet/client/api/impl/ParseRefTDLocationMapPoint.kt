/*
 * Exposes parse_TD_LocationMapPoint as a singleton function object that takes a JSON element and a
 * call context and returns a TD_LocationMapPoint.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationMapPoint
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParseRefTDLocationMapPoint : (JsonElement, CallContext) -> TD_LocationMapPoint {
    override fun invoke(json: JsonElement, context: CallContext): TD_LocationMapPoint {
        return parse_TD_LocationMapPoint(json, context)
    }
}
