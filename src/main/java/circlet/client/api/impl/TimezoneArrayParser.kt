/*
 * Turns a JSON element into an array of time zones with offsets by passing it and the call context
 * to parse_Array_ATimeZoneWithOffset, as one shared object.
 */
package circlet.client.api.impl

import circlet.platform.api.ATimeZoneWithOffset
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

internal object TimezoneArrayParser : Function2<JsonElement, CallContext, Array<ATimeZoneWithOffset>> {
    override fun invoke(json: JsonElement, context: CallContext): Array<ATimeZoneWithOffset> {
        return parse_Array_ATimeZoneWithOffset(json, context)
    }
}
