/*
 * Adapts parse_ATimeZone to a two-argument function type, turning a JSON response and its call
 * context into an ATimeZone.
 */
package circlet.client.api.impl

import circlet.platform.api.ATimeZone
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ProfileTimezoneParser : Function2<JsonElement, CallContext, ATimeZone> {
    override fun invoke(json: JsonElement, context: CallContext): ATimeZone {
        return parse_ATimeZone(json, context)
    }
}
