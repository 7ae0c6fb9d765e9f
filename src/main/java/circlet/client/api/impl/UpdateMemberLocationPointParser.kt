/*
 * Turns a JSON element into a reference to a TD_LocationMapPoint by passing it and the call
 * context to parse_Ref_TD_LocationMapPoint.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationMapPoint
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object UpdateMemberLocationPointParser : (JsonElement, CallContext) -> Ref<TD_LocationMapPoint> {

    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_LocationMapPoint> =
        parse_Ref_TD_LocationMapPoint(json, context)
}
