/*
 * Adapts parse_HA_PathSegment into a stateless Function2 that produces an HA_PathSegment from JSON
 * and a call context.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import circlet.platform.api.httpApi.HA_PathSegment
import runtime.json.JsonElement

internal object HaPathSegmentDeserializer : Function2<JsonElement, CallContext, HA_PathSegment> {
    override fun invoke(json: JsonElement, context: CallContext): HA_PathSegment = parse_HA_PathSegment(json, context)
}
