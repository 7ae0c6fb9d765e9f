/*
 * Wraps parse_HolidaysEvent in a stateless singleton Function2, so a JsonElement and CallContext
 * can be turned into a HolidaysEvent through a function value.
 */
package circlet.client.api.impl

import circlet.client.api.HolidaysEvent
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

/**
 * One shared instance serves every caller.
 */
internal object ParseHolidaysEvent : Function2<JsonElement, CallContext, HolidaysEvent> {
    override fun invoke(json: JsonElement, context: CallContext): HolidaysEvent {
        return parse_HolidaysEvent(json, context)
    }
}
