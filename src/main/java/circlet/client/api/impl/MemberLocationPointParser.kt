/*
 * Stateless function object that turns a JSON element and call context into a location map point
 * reference through parse_Ref_TD_LocationMapPoint.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationMapPoint
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object MemberLocationPointParser : (JsonElement, CallContext) -> Ref<TD_LocationMapPoint> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_LocationMapPoint> = parse_Ref_TD_LocationMapPoint(json, context)
}
