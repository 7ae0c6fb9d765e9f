/*
 * Wraps parse_GoToEverythingContactData in a singleton Function2, so the parser can be passed as a
 * value wherever a (JsonElement, CallContext) function is expected.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object GoToEverythingContactDataDeserializer : Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.GoToEverythingContactData> {
    override fun invoke(p1: JsonElement, p2: CallContext): circlet.client.api.GoToEverythingContactData {
        return parse_GoToEverythingContactData(p1, p2)
    }
}
